/*
 * Carries one mutable placeholder flag, passed through unchanged by WrappingTimeline.getWindow.
 */
package unnamed;

public class TimelineWindow {
    public boolean isPlaceholder;
}
