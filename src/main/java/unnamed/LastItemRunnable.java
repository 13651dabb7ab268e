/*
 * Runnable that takes the last item from the collector's queue tracker, builds a position from it,
 * and sends event 1006 carrying the index and start and end times fixed at construction.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.SortedSet;

public final class LastItemRunnable implements Runnable {
    public final EventSource owner;
    public final int index;
    public final long startTime;
    public final long endTime;

    public LastItemRunnable(EventSource owner, int index, long startTime, long endTime) {
        this.owner = owner;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        EventCollector collector = owner.collector;
        QueueTracker queueTracker = collector.queueTracker;
        QueueItem lastItem;
        // An empty tracker passes null to createPosition instead of failing.
        if (queueTracker.items.isEmpty()) {
            lastItem = null;
        } else {
            ItemList items = queueTracker.items;
            Object last;
            if (items != null) {
                if (items.isEmpty()) {
                    throw new NoSuchElementException();
                }
                last = items.get(items.size() - 1);
            } else if (items instanceof SortedSet) {
                last = ((SortedSet) items).last();
            } else {
                ItemListIterator iterator = items.listIterator(0);
                do {
                    last = iterator.next();
                } while (iterator.hasNext());
            }
            lastItem = (QueueItem) last;
        }
        PositionPair position = collector.createPosition(lastItem);
        // The same position is used both to address the event and inside its EventAction.
        collector.sendEvent(position, 1006, new EventAction(position, index, startTime, endTime));
    }
}
