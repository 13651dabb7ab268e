/*
 * fromSource returns a fresh copy of a RawSource's data array, so callers may change it.
 */
package unnamed;

public class ByteUtil {
    public static byte[] fromSource(RawSource source) {
        return source.data.clone();
    }
}
