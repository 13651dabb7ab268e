/*
 * A time in microseconds paired with the position it maps to.
 */
package unnamed;

public class SeekPosition {
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
