package unnamed;

public class CompletedFuture { // SKELETON
}
