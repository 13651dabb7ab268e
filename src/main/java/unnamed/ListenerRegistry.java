/*
 * A set safe for concurrent use that keeps no duplicates; each iteration sees a snapshot.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerRegistry {
    public final Set<ListenerEntry> listeners = new CopyOnWriteArraySet<>();
}
