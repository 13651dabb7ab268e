package unnamed;

import java.nio.charset.Charset;

/**
 * A big-endian reader over data[position, limit). ParsableBytes and ParsableBuffer are the same
 * reader under the names their callers use.
 */
public class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    // Makes [0, limit) readable, reusing the array when it is large enough.
    public void reset(int limit) {
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int n) {
        position += n;
    }

    public int readUnsignedByte() {
        return data[position++] & 255;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public long readUnsignedLong() {
        return readUnsignedInt() << 32 | readUnsignedInt();
    }

    public String readString(int length, Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }

    // A line ends at "\n", "\r" or "\r\n"; null at the limit.
    public String readLine(Charset charset) {
        if (position == limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = readString(end - position, charset);
        if (position < limit && data[position] == '\r') {
            position++;
        }
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }

    // The 4 bytes at pos as one word, e.g. 00 00 01 BA gives 442.
    public static int readStartCode(int pos, byte[] data) {
        return (data[pos] & 255) << 24 | (data[pos + 1] & 255) << 16 | (data[pos + 2] & 255) << 8 | data[pos + 3] & 255;
    }
}
