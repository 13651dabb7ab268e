package unnamed;

// Two deferred calls; DualTaskRunnable's mode picks which one runs.
public class TaskGroup {
    public DeferredCall primaryTask;
    public DeferredCall secondaryTask;
}
