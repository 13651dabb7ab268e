/*
 * Subclasses supply the Iterator methods; the constructor's byte argument is discarded here.
 */
package unnamed;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {
    public BaseIterator(byte kind) {}
}
