/*
 * Collects items into an insertion-ordered set, so duplicates drop silently, then build hands them
 * to FrozenSet.copyOf.
 */
package unnamed;

import java.util.LinkedHashSet;

public class SetBuilder {
    final LinkedHashSet items;

    public SetBuilder(int expectedSize) {
        items = new LinkedHashSet(expectedSize);
    }

    public void add(Object item) {
        items.add(item);
    }

    public FrozenSet build() {
        return FrozenSet.copyOf(items);
    }
}
