/*
 * A read-only sequence that gives its length and the element at an index.
 */
package unnamed;

public interface IndexedSequence {
    int length();

    Object elementAt(int index);
}
