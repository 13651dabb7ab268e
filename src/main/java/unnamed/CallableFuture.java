/*
 * A ResultFuture built from a Callable, which it passes straight to the parent constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFuture extends ResultFuture {
    public CallableFuture(Callable callable) {
        super(callable);
    }
}
