package unnamed;

import java.nio.ByteBuffer;

/** Output prefixes: none, or a marker byte (1 primary, 0 alternate) and the key id big-endian. */
public final class PrefixBytes {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public static ByteSequence primaryPrefix(int id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    public static ByteSequence alternatePrefix(int id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }
}
