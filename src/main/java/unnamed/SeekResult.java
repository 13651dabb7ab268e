package unnamed;

/**
 * type 0: seek to position; -1: the target is before timeUs; -2: it is after timeUs, seen up to
 * position; -3 (NONE): no timestamp in range. Unset times are Long.MIN_VALUE + 1.
 */
public class SeekResult {
    public static final SeekResult NONE = new SeekResult(-3, -9223372036854775807L, -1);
    public final int type;
    public final long timeUs;
    public final long position;

    public SeekResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }
}
