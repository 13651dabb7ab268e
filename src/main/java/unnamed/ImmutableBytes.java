package unnamed;

// Immutable bytes: byteAt reads one with a bounds check, byteAtUnchecked without, size is the length.
public abstract class ImmutableBytes {
    public final byte[] bytes;

    public ImmutableBytes(byte[] bytes) { this.bytes = bytes; }

    public abstract byte byteAt(int index);

    public abstract byte byteAtUnchecked(int index);

    public abstract int size();
}
