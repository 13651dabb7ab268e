package unnamed;

import java.util.concurrent.CancellationException;

// A task's handle in its context (TaskKeys.HANDLE); cancel records why the task was cancelled.
public class TaskHandle extends ContextElement {
    public CancellationException cancelCause;

    public TaskHandle() { super(TaskKeys.HANDLE); }

    public void cancel(CancellationException cause) { cancelCause = cause; }
}
