package unnamed;

// A timeline that answers from the one it wraps; subclasses change the answers.
public class WrappingTimeline implements MediaTimeline {
    public final MediaTimeline timeline;

    public WrappingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }
}
