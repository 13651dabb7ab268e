package unnamed;

public final class TagMarker {
    public final byte kind;

    public TagMarker(byte kind) { this.kind = kind; }
}
