/*
 * Takes one byte value at construction but stores nothing and has no state.
 */
package unnamed;

public final class ByteFlags {
    public ByteFlags(byte value) {}
}
