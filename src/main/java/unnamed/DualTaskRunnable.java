package unnamed;

/**
 * Mode 0 runs the group's primary task, and any other mode runs its secondary task.
 */
public final class DualTaskRunnable implements Runnable {
    public final byte mode;
    public final TaskHolder owner;

    public DualTaskRunnable(TaskHolder taskHolder, byte b) {
        this.mode = b;
        this.owner = taskHolder;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        TaskHolder taskHolder = this.owner;
        switch (b) {
            case (byte) 0:
                ((TaskGroup) taskHolder.taskGroup).primaryTask.execute();
                return;
            default:
                ((TaskGroup) taskHolder.taskGroup).secondaryTask.execute();
                return;
        }
    }
}
