package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// The SDK's futures: completed once (set, setException); listeners run on their executors when that
// happens, or at once if it has.
public class ListenableFuture extends CompletableFuture<Object> {
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    public void set(Object value) {
        complete(value);
    }

    public void setException(Throwable error) {
        completeExceptionally(error);
    }
}
