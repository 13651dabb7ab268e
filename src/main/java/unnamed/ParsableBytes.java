/*
 * A ByteReader that is reset to the given limit when it is constructed.
 */
package unnamed;

public class ParsableBytes extends ByteReader {
    public ParsableBytes(int limit) {
        reset(limit);
    }
}
