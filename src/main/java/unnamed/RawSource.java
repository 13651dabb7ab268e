/*
 * Wraps a byte array; the constructor stores the caller's array itself, not a copy.
 */
package unnamed;

public class RawSource {
    public final byte[] data;

    public RawSource(byte[] data) {
        this.data = data;
    }
}
