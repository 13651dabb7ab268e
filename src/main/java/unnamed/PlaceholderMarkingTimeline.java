/*
 * Wraps another timeline and forwards every window and period lookup to it, then sets
 * isPlaceholder on the filled object before returning it. As a result, both lookups this class
 * overrides always report placeholder entries.
 */
package unnamed;

public final class PlaceholderMarkingTimeline extends WrappingTimeline {

    public PlaceholderMarkingTimeline(MediaTimeline timeline) { super(timeline); }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
		timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
		window.isPlaceholder = true;
		return window;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
		timeline.getPeriod(periodIndex, period, setIds);
		period.isPlaceholder = true;
		return period;
    }
}
