package unnamed;

public final class CallbackVariant {
    public final byte kind;

    public CallbackVariant(byte kind) { this.kind = kind; }
}
