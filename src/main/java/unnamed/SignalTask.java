/*
 * Pairs a signal source with a task tracker under a name, all three fixed at construction.
 */
package unnamed;

public final class SignalTask {
    public final SignalSource source;
    public final TaskTracker tracker;
    public final String name;

    public SignalTask(SignalSource source, TaskTracker tracker, String name) {
        this.source = source;
        this.tracker = tracker;
        this.name = name;
    }
}
