/*
 * EMPTY is one shared PendingFuture, completed with null once in the static initializer.
 */
package unnamed;

public class CompletedFuture {
    public static final PendingFuture EMPTY = new PendingFuture();

    static {
        EMPTY.set(null);
    }
}
