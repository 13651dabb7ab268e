package unnamed;

// Immutable bytes over f: b reads one with a bounds check, c without, d is the length.
public abstract class c53 {
    public final byte[] f;

    public c53(byte[] bytes) { this.f = bytes; }

    public abstract byte b(int index);

    public abstract byte c(int index);

    public abstract int d();
}
