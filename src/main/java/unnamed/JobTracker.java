/*
 * Bundles a context, an executor, storage, an output log, a metric table and a job queue, each set
 * once at construction and exposed as a public final field.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class JobTracker {
    public final Context context;
    public final Executor executor;
    public final StorageHelper storage;
    public final OutputLog log;
    public final MetricTable metrics;
    public final JobQueue queue;

    public JobTracker(Context context, Executor executor, StorageHelper storage, OutputLog log, MetricTable metrics, JobQueue queue) {
        this.context = context;
        this.executor = executor;
        this.storage = storage;
        this.log = log;
        this.metrics = metrics;
        this.queue = queue;
    }
}
