package unnamed;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {
    public final byte kind;

    public BaseIterator(byte kind) { this.kind = kind; }
}
