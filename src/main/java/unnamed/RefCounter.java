/*
 * A mutable pending count that starts at zero and has no synchronization.
 */
package unnamed;

public class RefCounter {
    public int pendingCount;
}
