package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// Yields the first set's elements, then those of the second that the first lacks.
public final class CombinedSetIterator implements Iterator {
    public final Iterator union;

    public CombinedSetIterator(CombinedSetView view, Set firstSet, Set secondSet) {
        LinkedHashSet all = new LinkedHashSet(firstSet);
        all.addAll(secondSet);
        union = all.iterator();
    }

    @Override
    public boolean hasNext() { return union.hasNext(); }

    @Override
    public Object next() { return union.next(); }
}
