/*
 * Holds an upload body as a byte array, storing the caller's array itself rather than a copy.
 */
package unnamed;

public class ByteArrayBody extends UploadBody {
    public final byte[] bytes;

    public ByteArrayBody(byte[] bytes) {
        this.bytes = bytes;
    }
}
