/*
 * Carries one mutable placeholder flag, passed through unchanged by WrappingTimeline.getPeriod.
 */
package unnamed;

public class TimelinePeriod {
    public boolean isPlaceholder;
}
