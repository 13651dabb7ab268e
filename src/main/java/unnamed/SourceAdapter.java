package unnamed;

// A source wrapped for the graph, with the kind of wrapping (ServiceFactory2).
public class SourceAdapter {
    public final Object source;
    public final byte kind;

    public SourceAdapter(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
