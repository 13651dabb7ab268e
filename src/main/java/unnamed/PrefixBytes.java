package unnamed;

import java.nio.ByteBuffer;

/** Output prefixes: none, or a marker byte (1 for TINK, 0 for LEGACY and CRUNCHY) and the key id big-endian. */
public final class PrefixBytes {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public static ByteSequence tinkPrefix(int id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    public static ByteSequence legacyPrefix(int id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }
}
