package unnamed;

// A unique marker object: only its identity counts.
public final class NamedMarker {
    public NamedMarker(String name, byte kind) {}
}
