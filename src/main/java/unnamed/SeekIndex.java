/*
 * Reports whether a stream can seek, its duration, and the seek points around a given time.
 */
package unnamed;

public interface SeekIndex {
    boolean isSeekable();

    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);
}
