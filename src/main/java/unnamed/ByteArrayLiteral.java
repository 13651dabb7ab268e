package unnamed;

/** Fixed-length view over a 47-byte array. */
public final class ByteArrayLiteral extends ImmutableBytes {
    public ByteArrayLiteral(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final byte byteAt(int index) {
        // negative when index < 0 or index >= 47
        if ((47 - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", 47");
        }
        return bytes[index];
    }

    @Override
    public final byte byteAtUnchecked(int index) {
        // Unlike byteAt, this has no bounds check of its own; an index outside 0..46 fails only
        // through the array access itself.
        return bytes[index];
    }

    @Override
    public final int size() {
        return 47;
    }
}
