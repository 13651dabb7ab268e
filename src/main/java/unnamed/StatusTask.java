/*
 * Bundles a status source, an enabled flag, a callback executor, a scheduler and a long limit,
 * each final and assigned only by the constructor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class StatusTask {
    public final StatusSource source;
    public final boolean enabled;
    public final CallbackExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final long limit;

    public StatusTask(StatusSource source, boolean enabled, CallbackExecutor executor, ScheduledExecutorService scheduler, long limit) {
        this.source = source;
        this.enabled = enabled;
        this.executor = executor;
        this.scheduler = scheduler;
        this.limit = limit;
    }
}
