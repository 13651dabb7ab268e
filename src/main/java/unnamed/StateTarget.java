/*
 * Declares two operations: apply, taking a state object, and a no-argument reset.
 */
package unnamed;

public interface StateTarget {
    void apply(Object state);

    void reset();
}
