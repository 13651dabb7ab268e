package unnamed;

public final class SelectorVariant {
    public final byte kind;

    public SelectorVariant(byte kind) { this.kind = kind; }
}
