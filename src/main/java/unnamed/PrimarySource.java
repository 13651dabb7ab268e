package unnamed;

// The signal source of ViewabilityProxy's primary pipeline.
public interface PrimarySource {
    ListenableFuture fetch();
}
