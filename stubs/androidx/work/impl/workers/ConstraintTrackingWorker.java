// Stands in for WorkManager's ConstraintTrackingWorker: DispatchTask 1 starts the worker named in
// its input (n) once its spec's constraints are met and puts the outcome into m. l, read under k,
// says the constraints turned unmet.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import java.util.UUID;
import java.util.concurrent.Executor;
import unnamed.ResultFuture;

public class ConstraintTrackingWorker {
    public static final String o = "WM-ConstraintTracking";
    public final Context context;
    public final WorkerParameters j;
    public final Object k = new Object();
    public boolean l;
    public final ResultFuture m = new ResultFuture(() -> null);
    public Worker n;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.j = params;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public UUID getId() {
        return j.id;
    }

    public WorkerParameters getInputData() {
        return j;
    }

    public WorkerParameters getWorkerFactory() {
        return j;
    }

    public Executor getTaskExecutor() {
        return j.executor;
    }

    public Executor getBackgroundExecutor() {
        return j.executor;
    }
}
