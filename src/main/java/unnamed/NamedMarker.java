package unnamed;

// A unique marker object; the name only tells it apart when debugging.
public final class NamedMarker {
    public final String name;
    public final byte kind;

    public NamedMarker(String name, byte kind) { this.name = name; this.kind = kind; }
}
