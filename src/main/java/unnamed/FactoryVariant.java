package unnamed;

public final class FactoryVariant {
    public final byte kind;

    public FactoryVariant(byte kind) { this.kind = kind; }
}
