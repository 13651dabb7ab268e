package unnamed;

// ErrorReporter's settings (ComponentFactory kind 18): the names are the callers', the types what
// ErrorReporter takes in their places.
public record ReportSettings(RetryPolicy retryPolicy, String batchSize, int queueSize, int level) {
    public record RetryPolicy(String initialDelay, long maxDelay, long multiplier, double maxRetries) {
    }
}
