/*
 * Runnable whose mode byte picks the task to run on the owner's TaskGroup: 0 runs primaryTask, and
 * any other value runs secondaryTask.
 */
package unnamed;

public final class DualTaskRunnable implements Runnable {
    public final byte mode;
    public final TaskHolder owner;

    public DualTaskRunnable(TaskHolder owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case (byte) 0:
                ((TaskGroup) owner.taskGroup).primaryTask.execute();
                return;
            default:
                ((TaskGroup) owner.taskGroup).secondaryTask.execute();
                return;
        }
    }
}
