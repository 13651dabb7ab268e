package unnamed;

import java.io.IOException;
import java.util.Arrays;

/** Reads protobuf wire form: tags, varints and length-delimited values. */
public final class CodedInput {
    final byte[] data;
    int pos;

    public CodedInput(byte[] data) {
        this.data = data;
    }

    // 0 at the end of the input.
    public int readTag() throws IOException {
        if (pos == data.length) {
            return 0;
        }
        int tag = (int) readVarint();
        if (tag >>> 3 == 0) {
            throw new IOException("Invalid tag");
        }
        return tag;
    }

    // A Long for wire type 0, a byte[] for type 2; the fixed-width types are not read.
    public Object readValue(int wireType) throws IOException {
        if (wireType == 0) {
            return readVarint();
        }
        if (wireType != 2) {
            throw new IOException("Unsupported wire type " + wireType);
        }
        long length = readVarint();
        if (length < 0 || length > data.length - pos) {
            throw new IOException("Truncated message");
        }
        pos += (int) length;
        return Arrays.copyOfRange(data, pos - (int) length, pos);
    }

    long readVarint() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos == data.length) {
                throw new IOException("Truncated message");
            }
            byte b = data[pos++];
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new IOException("Malformed varint");
    }
}
