/*
 * Iterates over exactly one value: hasNext stays true until next returns the value, and after that
 * next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends BaseIterator {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object value) { super((byte) 2); this.value = value; }

    @Override
    public final boolean hasNext() { return !consumed; }

    @Override
    public final Object next() {
		if (consumed) throw new NoSuchElementException();
		consumed = true;
		return value;
    }
}
