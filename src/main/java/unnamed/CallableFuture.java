package unnamed;

public class CallableFuture { // SKELETON
}
