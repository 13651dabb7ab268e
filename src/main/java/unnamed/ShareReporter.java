/*
 * Holds the five collaborators a share report uses: context, share handler, task tracker, metric
 * table and clock, each final and set once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class ShareReporter {
    public final Context context;
    public final ShareHandler handler;
    public final TaskTracker tracker;
    public final MetricTable metrics;
    public final TimeProvider clock;

    public ShareReporter(Context context, ShareHandler handler, TaskTracker tracker, MetricTable metrics, TimeProvider clock) {
        this.context = context;
        this.handler = handler;
        this.tracker = tracker;
        this.metrics = metrics;
        this.clock = clock;
    }
}
