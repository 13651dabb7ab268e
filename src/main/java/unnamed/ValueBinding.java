package unnamed;

// The values a factory's suppliers gave, with the factory's kind.
public final class ValueBinding {
    public final Object[] values;
    public final byte kind;

    public ValueBinding(Object first, Object second, byte kind) {
        this(kind, first, second);
    }

    public ValueBinding(byte kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }
}
