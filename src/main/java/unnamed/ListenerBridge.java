package unnamed;

// Kind 1 carries the web messages of a TaggedDispatcher's channel.
public class ListenerBridge {
    public final Object owner;
    public final byte kind;

    public ListenerBridge(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
