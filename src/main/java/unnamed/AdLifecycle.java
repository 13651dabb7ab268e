package unnamed;

public class AdLifecycle { // SKELETON
}
