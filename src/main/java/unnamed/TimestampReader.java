package unnamed;

public class TimestampReader {
    /**
     * The 33-bit system clock reference (90 kHz) of the MPEG-2 pack header at the buffer's
     * position, without moving it; unset (Long.MIN_VALUE + 1) when fewer than 6 bytes remain or a
     * marker bit is wrong. Bytes: 01 s32-30 1 s29-28 | s27-20 | s19-15 1 s14-13 | s12-5 | s4-0 1 x | x 1.
     */
    public static long readTimestamp(ByteReader in) {
        if (in.bytesLeft() < 6) {
            return -9223372036854775807L;
        }
        byte[] d = in.data;
        int p = in.position;
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) == 0 || (d[p + 4] & 4) == 0 || (d[p + 5] & 1) == 0) {
            return -9223372036854775807L;
        }
        return (d[p] & 0x38L) << 27 | (d[p] & 3L) << 28 | (d[p + 1] & 255L) << 20 | (d[p + 2] & 0xF8L) << 12
                | (d[p + 2] & 3L) << 13 | (d[p + 3] & 255L) << 5 | (d[p + 4] & 0xF8L) >> 3;
    }
}
