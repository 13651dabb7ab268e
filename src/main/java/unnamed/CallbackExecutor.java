/*
 * Runs tasks on the wrapped ExecutorService; submit turns a Callable into a PendingFuture,
 * returned at once, that the pool thread later completes with the result or the thrown error.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// The SDK's background executor.
public class CallbackExecutor implements Executor {
    public final ExecutorService pool;

    public CallbackExecutor(ExecutorService pool) {
        this.pool = pool;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    public PendingFuture submit(Callable task) {
        PendingFuture future = new PendingFuture();
        execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable t) {
                // Catching Throwable, not just Exception, makes the future complete even when the
                // task throws an Error.
                future.setException(t);
            }
        });
        return future;
    }
}
