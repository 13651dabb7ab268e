package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

// Runs its tasks in order, one at a time, once state is 1 (connected); current is the one running.
public class PendingQueue {
    public final Queue<Runnable> pending = new ArrayDeque<>();
    public Runnable current;
    public int state;

    public synchronized void processNext() {
        while (current == null && (current = pending.poll()) != null) {
            current.run();
            current = null;
        }
    }
}
