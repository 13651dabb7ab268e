package unnamed;

// Makes a new TaskTracker each time.
public final class TaskTrackerFactory implements ExecutorSupplier {
    public TaskTracker create() {
        return new TaskTracker();
    }

    public Object get() {
        return create();
    }
}
