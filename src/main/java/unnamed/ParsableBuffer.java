/*
 * A ByteReader that can be resized and can have bytes copied in at an offset.
 */
package unnamed;

public class ParsableBuffer extends ByteReader {
    public void ensureCapacity(int limit) {
        reset(limit);
    }

    public void writeBytes(int offset, byte[] bytes) {
        System.arraycopy(bytes, 0, data, offset, bytes.length);
    }
}
