package unnamed;

public class ResultFuture { // SKELETON
}
