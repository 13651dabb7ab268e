package unnamed;

// The state of one request: the engine it runs on.
public final class RequestState {
    public final Object engine;

    public RequestState(Object engine) {
        this.engine = engine;
    }
}
