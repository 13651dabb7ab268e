package unnamed;

public final class ByteFlags {
    public final byte value;

    public ByteFlags(byte value) {
        this.value = value;
    }
}
