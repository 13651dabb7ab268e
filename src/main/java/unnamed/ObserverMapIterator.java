/*
 * Delegates to the entry-set iterator of the map's LinkedHashMap, so entries come in insertion
 * order.
 */
package unnamed;

import java.util.Iterator;

/** Walks an ObserverMap's entries (Map.Entry) in order. */
public class ObserverMapIterator implements Iterator {
    final Iterator entries;

    public ObserverMapIterator(ObserverMap map) {
        // Taken once at construction, so it fails fast if the map changes structurally during
        // iteration.
        entries = map.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
