package unnamed;

public final class TagHolder {
    public final byte kind;

    public TagHolder(byte kind) { this.kind = kind; }
}
