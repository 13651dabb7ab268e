package unnamed;

public class RetryResult { // SKELETON
}
