package unnamed;

import android.os.Handler;

// Runs tasks after a delay on its handler's thread.
public class Scheduler {
    public final Handler handler;

    public Scheduler(Handler handler) {
        this.handler = handler;
    }

    public void schedule(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
