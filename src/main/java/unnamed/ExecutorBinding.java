package unnamed;

// A task bound to the executor it runs on.
public final class ExecutorBinding {
    public final Object task;
    public final CallbackExecutor executor;

    public ExecutorBinding(Object task, CallbackExecutor executor) {
        this.task = task;
        this.executor = executor;
    }
}
