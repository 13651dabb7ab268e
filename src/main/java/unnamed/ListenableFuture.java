package unnamed;

public class ListenableFuture { // SKELETON
}
