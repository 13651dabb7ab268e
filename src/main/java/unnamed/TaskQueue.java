/*
 * post adds the task under the lock and starts processing only when state is 1.
 */
package unnamed;

public class TaskQueue extends PendingQueue {
    public synchronized void post(Runnable task) {
        pending.add(task);
        if (state == 1) {
            processNext();
        }
    }
}
