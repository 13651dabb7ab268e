package unnamed;

// The future FutureUtils' catching and transform give, and the signal clients' results.
public class PendingResult extends ListenableFuture {
}
