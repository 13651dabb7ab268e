package unnamed;

public final class FunctionDispatcher {
    public final byte kind;

    public FunctionDispatcher(byte kind) { this.kind = kind; }
}
