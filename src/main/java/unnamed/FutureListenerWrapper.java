/*
 * A runnable whose kind byte picks its work: kind 0 reports a future's outcome to a
 * ResultCallback, kind 11 delivers a HandlerEvent; any other kind does nothing.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Kind 0: once the future is done, hands its value or its failure to the callback.
public class FutureListenerWrapper implements Runnable {
    public final Object source;
    public final Object target;
    public final byte kind;

    public FutureListenerWrapper(Object source, Object target, byte kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ResultCallback callback = (ResultCallback) target;
                Object value;
                try {
                    // get blocks until the future completes, so running this earlier ties up the
                    // executor's thread.
                    value = ((Future) source).get();
                } catch (ExecutionException e) {
                    // ExecutionException wraps the future's own failure, so the callback gets the
                    // underlying cause, not the wrapper.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Exception e) {
                    // Interruption and cancellation reach the callback unwrapped.
                    callback.onFailure(e);
                    return;
                }
                // onSuccess is called outside the try, so an exception it throws does not turn
                // into onFailure.
                callback.onSuccess(value);
                return;
            }
            case 11:
                // Posted by TaggedDispatcher.postTask: the event reaches the kind-7 listener.
                ((HandlerEvent) target).sendTo((HandlerListener) ((TaggedDispatcher) source).secondary);
                return;
        }
    }
}
