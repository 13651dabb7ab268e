package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

// A future whose listeners run, each on its executor, once it is done (at once if it already is).
public class ResultFuture extends FutureTask {
    final ConcurrentLinkedQueue<Runnable> listeners = new ConcurrentLinkedQueue<>();

    public ResultFuture(Callable callable) {
        super(callable);
    }

    // Completed by hand: a worker's future (Worker.future) gets its result or error this way.
    public void complete(Object value) {
        set(value);
    }

    public void fail(Throwable error) {
        setException(error);
    }

    public void addListener(Runnable listener, Executor executor) {
        listeners.add(() -> executor.execute(listener));
        if (isDone()) {
            done();
        }
    }

    // Polling hands each listener to exactly one caller when done() and addListener race.
    @Override
    protected void done() {
        for (Runnable listener; (listener = listeners.poll()) != null; ) {
            listener.run();
        }
    }
}
