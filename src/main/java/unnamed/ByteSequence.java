package unnamed;

/** Bytes that cannot change: made from a copy and read as a copy. */
public class ByteSequence {
    final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }

    public byte[] getBytes() {
        return data.clone();
    }
}
