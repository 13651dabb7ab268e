package unnamed;

// A playback timeline: fills the window or period at an index and returns it.
public interface MediaTimeline {
    TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);
}
