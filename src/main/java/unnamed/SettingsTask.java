/*
 * Bundles what a settings job draws on: options, a context, a scheduler, a callback executor, a
 * long threshold and two enable flags, all final and set only here.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SettingsTask {
    public final OptionSet options;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final CallbackExecutor executor;
    public final long threshold;
    public final boolean secondaryEnabled;
    public final boolean primaryEnabled;

    /**
     * secondaryEnabled comes before primaryEnabled, and a call site that swaps them still compiles
     * because both are boolean.
     */
    public SettingsTask(OptionSet options, Context context, ScheduledExecutorService scheduler, CallbackExecutor executor, long threshold, boolean secondaryEnabled, boolean primaryEnabled) {
        this.options = options;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.threshold = threshold;
        this.secondaryEnabled = secondaryEnabled;
        this.primaryEnabled = primaryEnabled;
    }
}
