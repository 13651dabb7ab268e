package unnamed;

// Kind 3 runs a task holder's success path on the queue.
public class QueuedTask implements Runnable {
    public final TaskHolder holder;

    public QueuedTask(TaskHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public void run() {
        new DualTaskRunnable(holder, (byte) 0).run();
    }
}
