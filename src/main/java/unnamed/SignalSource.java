package unnamed;

// Fetches the ad's signals.
public interface SignalSource {
    PendingFuture fetch();
}
