package unnamed;

public class DeferredCall { // SKELETON
}
