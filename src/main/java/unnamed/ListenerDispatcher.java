package unnamed;

public final class ListenerDispatcher {
    public final byte kind;

    public ListenerDispatcher(byte kind) { this.kind = kind; }
}
