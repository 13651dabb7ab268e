// Stands in for WorkManager's Worker: startWork runs doWork on the background executor
// (DispatchTask 5), which puts its result or error into future.
package androidx.work;

import android.content.Context;
import unnamed.DispatchTask;
import unnamed.ResultFuture;
import unnamed.WorkResult;

public abstract class Worker {
    public final WorkerParameters params;
    // set by hand, never run
    public final ResultFuture future = new ResultFuture(() -> null);

    public Worker(Context context, WorkerParameters params) {
        this.params = params;
    }

    public abstract WorkResult doWork();

    public ResultFuture startWork() {
        params.executor.execute(new DispatchTask(this, (byte) 5));
        return future;
    }
}
