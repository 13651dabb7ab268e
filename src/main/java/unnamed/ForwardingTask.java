package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import java.util.concurrent.ExecutionException;

/** Kind 2: once the delegate's future is done, hands its result or error to the tracking worker's future. */
public final class ForwardingTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ResultFuture future;

    public ForwardingTask(ConstraintTrackingWorker worker, ResultFuture future, byte kind, boolean flag) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            worker.future.complete(future.get());
        } catch (ExecutionException e) {
            worker.future.fail(e.getCause());
        } catch (InterruptedException e) {
            worker.future.fail(e);
        }
    }
}
