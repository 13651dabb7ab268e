package unnamed;

import java.util.Iterator;

// Walks an ItemList forward without changing it.
public class ItemListIterator {
    final Iterator items;

    ItemListIterator(Iterator items) {
        this.items = items;
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }
}
