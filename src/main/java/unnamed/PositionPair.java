/*
 * Immutable snapshot of two positions, each a timeline, index and period id, plus time, position,
 * duration and buffered amount, compared by value. equals checks the primitive fields first and
 * then the references; hashCode feeds the same ten fields to Objects.hash, so equal instances hash
 * equally.
 */
package unnamed;

import java.util.Objects;

public final class PositionPair {

    public final long time;
    public final MediaTimeline timeline;
    public final int index;
    public final PeriodId periodId;
    public final long position;
    public final MediaTimeline currentTimeline;
    public final int currentIndex;
    public final PeriodId currentPeriodId;
    public final long durationUs;
    public final long bufferedUs;

    public PositionPair(
            long time,
            MediaTimeline timeline,
            int index,
            PeriodId periodId,
            long position,
            MediaTimeline currentTimeline,
            int currentIndex,
            PeriodId currentPeriodId,
            long durationUs,
            long bufferedUs) {
        this.time = time;
        this.timeline = timeline;
        this.index = index;
        this.periodId = periodId;
        this.position = position;
        this.currentTimeline = currentTimeline;
        this.currentIndex = currentIndex;
        this.currentPeriodId = currentPeriodId;
        this.durationUs = durationUs;
        this.bufferedUs = bufferedUs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares getClass rather than using instanceof; the class is final, so the two checks
        // agree.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PositionPair positionInfo = (PositionPair) other;
        // timeline is compared through its own equals, so this instance's timeline is expected
        // non-null; periodId, currentTimeline and currentPeriodId go through Objects.equals, where
        // two nulls count as equal.
        return time == positionInfo.time
                && index == positionInfo.index
                && position == positionInfo.position
                && currentIndex == positionInfo.currentIndex
                && durationUs == positionInfo.durationUs
                && bufferedUs == positionInfo.bufferedUs
                && timeline.equals(positionInfo.timeline)
                && Objects.equals(periodId, positionInfo.periodId)
                && Objects.equals(currentTimeline, positionInfo.currentTimeline)
                && Objects.equals(currentPeriodId, positionInfo.currentPeriodId);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the longs and ints into a new array on each call.
        return Objects.hash(time, timeline, index, periodId, position, currentTimeline, currentIndex,
                currentPeriodId, durationUs, bufferedUs);
    }
}
