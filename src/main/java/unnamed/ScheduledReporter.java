/*
 * Gathers a reporter's queue, session tracker, scheduler, callback executor, name and status
 * monitor; every field is final, and the class only stores them.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledReporter {
    public final RequestQueue queue;
    public final SessionTracker tracker;
    /**
     * A ScheduledExecutorService, so work here can be delayed or repeated, unlike the plain
     * CallbackExecutor beside it.
     */
    public final ScheduledExecutorService scheduler;
    public final CallbackExecutor executor;
    public final String name;
    public final StatusMonitor monitor;

    public ScheduledReporter(RequestQueue queue, SessionTracker tracker, ScheduledExecutorService scheduler, CallbackExecutor executor, String name, StatusMonitor monitor) {
        this.queue = queue;
        this.tracker = tracker;
        this.scheduler = scheduler;
        this.executor = executor;
        this.name = name;
        this.monitor = monitor;
    }
}
