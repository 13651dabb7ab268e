/*
 * Read-only iterator over an IndexedSequence by index, from 0 up to the length read at
 * construction, so hasNext does not notice a sequence that grows or shrinks later. next throws
 * NoSuchElementException past the end, and remove is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator
{
    public int position;
    public final IndexedSequence source;
    public final int size;

    public IndexedIterator(IndexedSequence source) {
        this.source = source;
        this.position = 0;
        this.size = source.length();
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        int i = this.position;
        if (i >= size) throw new NoSuchElementException();
        this.position = i + 1;
        return source.elementAt(i);
    }

    @Override
    public final void remove() { throw new UnsupportedOperationException(); }
}
