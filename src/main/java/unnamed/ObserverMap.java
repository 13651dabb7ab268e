package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

/** Observers in the order they came; iterators in use are kept (weakly) in iterators. */
public final class ObserverMap {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final WeakHashMap iterators = new WeakHashMap();

    public Iterator iterator() {
        return new ObserverMapIterator(this);
    }
}
