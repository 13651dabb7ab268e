/*
 * The list is copied at construction, so later changes to the source do not show; reads go to the
 * copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// An unmodifiable copy of a list.
public class ItemList {
    final ArrayList items;

    public ItemList(List items) {
        this.items = new ArrayList(items);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }

    /**
     * index may run from 0 to size; the wrapper it returns only moves forward.
     */
    public ItemListIterator listIterator(int index) {
        return new ItemListIterator(items.listIterator(index));
    }
}
