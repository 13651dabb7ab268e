/*
 * toByteArray returns whatever ByteSequence.getBytes gives for the stored data.
 */
package unnamed;

/** A key's secret bytes. */
public final class KeyBytes extends ByteSequence {
    public KeyBytes(byte[] data) {
        super(data);
    }

    public byte[] toByteArray() {
        return getBytes();
    }
}
