package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

// catching, transform and chain run their function on the executor once the input completes, and give
// a new future with the outcome.
public final class FutureUtils {
    public static ListenableFuture immediateFuture(Object value) {
        ListenableFuture future = new ListenableFuture();
        future.set(value);
        return future;
    }

    public static ListenableFuture immediate(Object value) {
        return immediateFuture(value);
    }

    // A failure of the given type becomes the fallback's value; other failures pass on.
    public static PendingResult catching(ListenableFuture input, Class type, Function fallback, Executor executor) {
        return pipe(input, new PendingResult(), type, fallback, null, false, executor);
    }

    public static PendingResult transform(ListenableFuture input, Function step, Executor executor) {
        return pipe(input, new PendingResult(), null, null, step, false, executor);
    }

    // The step gives a future, whose outcome the result takes.
    public static PendingFuture chain(ListenableFuture input, Function step, Executor executor) {
        return pipe(input, new PendingFuture(), null, null, step, true, executor);
    }

    public static void logError(String message, Throwable error) {
        AdLog.error(message, error);
    }

    static <T extends ListenableFuture> T pipe(ListenableFuture input, T out, Class type, Function fallback, Function step,
            boolean async, Executor executor) {
        input.whenCompleteAsync((value, error) -> {
            try {
                if (error != null && (type == null || !type.isInstance(error))) {
                    throw error;
                }
                Object next = error != null ? fallback.apply(error) : step != null ? step.apply(value) : value;
                if (async) {
                    pipe((ListenableFuture) next, out, null, null, null, false, InlineExecutor.INSTANCE);
                } else {
                    out.set(next);
                }
            } catch (Throwable t) {
                out.setException(t);
            }
        }, executor);
        return out;
    }
}
