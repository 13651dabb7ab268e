package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// An unmodifiable copy of a set in its iteration order; equals and hashCode are Set's.
public final class FrozenSet extends AbstractSet {
    final Set items;

    FrozenSet(Set items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet(items));
    }

    public static FrozenSet copyOf(Set items) {
        return new FrozenSet(items);
    }

    public Iterator elements() {
        return iterator();
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
