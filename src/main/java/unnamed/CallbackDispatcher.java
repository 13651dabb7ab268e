package unnamed;

public final class CallbackDispatcher {
    public final byte kind;

    public CallbackDispatcher(byte kind) { this.kind = kind; }
}
