package unnamed;

public class PendingFuture { // SKELETON
}
