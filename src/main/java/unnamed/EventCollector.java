package unnamed;

// Playback events go out stamped with a position; both come from the player that extends this.
public abstract class EventCollector {
    public final QueueTracker queueTracker = new QueueTracker();

    public abstract PositionPair createPosition(QueueItem item);

    public abstract void sendEvent(PositionPair position, int eventId, EventAction action);
}
