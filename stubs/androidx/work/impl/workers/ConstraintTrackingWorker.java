// Stands in for WorkManager's ConstraintTrackingWorker: DispatchTask 1 starts the worker named in
// its input (delegate) once its spec's constraints are met and puts the outcome into future.
// areConstraintsUnmet, read under lock, says the constraints turned unmet.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import java.util.UUID;
import java.util.concurrent.Executor;
import unnamed.ResultFuture;

public class ConstraintTrackingWorker {
    public static final String TAG = "WM-ConstraintTracking";
    public final Context context;
    public final WorkerParameters workerParameters;
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public final ResultFuture future = new ResultFuture(() -> null);
    public Worker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.workerParameters = params;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public UUID getId() {
        return workerParameters.id;
    }

    public WorkerParameters getInputData() {
        return workerParameters;
    }

    public WorkerParameters getWorkerFactory() {
        return workerParameters;
    }

    public Executor getTaskExecutor() {
        return workerParameters.executor;
    }

    public Executor getBackgroundExecutor() {
        return workerParameters.executor;
    }
}
