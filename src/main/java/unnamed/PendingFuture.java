package unnamed;

// The future FutureUtils.chain gives and CallbackExecutor.submit returns.
public class PendingFuture extends ListenableFuture {
}
