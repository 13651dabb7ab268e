package unnamed;

public class FailureResult { // SKELETON
}
