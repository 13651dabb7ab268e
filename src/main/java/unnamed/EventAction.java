package unnamed;

// What LastItemRunnable sends with event 1006: the position, the index and the time range.
public class EventAction {
    public final PositionPair position;
    public final int index;
    public final long startTime;
    public final long endTime;

    public EventAction(PositionPair position, int index, long startTime, long endTime) {
        this.position = position;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
