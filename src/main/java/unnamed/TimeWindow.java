/*
 * Immutable holder of a FrameSource with a start and end time in milliseconds.
 */
package unnamed;

public final class TimeWindow {

    public final FrameSource source;
    public final long startMs;
    public final long endMs;

    public TimeWindow(FrameSource source, long startMs, long endMs) {
        this.source = source;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
