package unnamed;

public class AdRuntime { // SKELETON
}
