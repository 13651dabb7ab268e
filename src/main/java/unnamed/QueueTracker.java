package unnamed;

import java.util.Collections;

// The queued items, oldest first.
public class QueueTracker {
    public ItemList items = new ItemList(Collections.EMPTY_LIST);
}
