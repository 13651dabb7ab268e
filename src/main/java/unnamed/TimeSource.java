/*
 * Reads wall-clock milliseconds through a shared DEFAULT instance, so ticks can jump when the
 * clock is set.
 */
package unnamed;

public final class TimeSource {
    public static final TimeSource DEFAULT = new TimeSource();

    public long tick() {
        return System.currentTimeMillis();
    }
}
