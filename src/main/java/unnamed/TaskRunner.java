package unnamed;

// Runs a load's tasks on executor; cleanup runs after a failed load.
public class TaskRunner {
    public final CallbackExecutor executor;
    public final Runnable cleanup;

    public TaskRunner(CallbackExecutor executor, Runnable cleanup) {
        this.executor = executor;
        this.cleanup = cleanup;
    }
}
