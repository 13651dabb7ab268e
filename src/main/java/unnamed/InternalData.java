/*
 * Exposes a single static byte array of length zero.
 */
package unnamed;

public class InternalData {
    public static final byte[] bytes = new byte[0];
}
