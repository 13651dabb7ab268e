/*
 * An immutable byte sequence; EMPTY is one shared zero-length instance.
 */
package unnamed;

public final class ByteString2 extends ByteSequence {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);

    public ByteString2(byte[] data) {
        super(data);
    }
}
