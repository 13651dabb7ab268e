/*
 * Runnable whose kind picks the lifecycle call: kind 0 starts the target, and any other kind may
 * update it.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final AdLifecycle target;
    public final byte kind;

    public ScheduledTask(AdLifecycle target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.start();
                return;
            default:
                FlagKey updateFlag = FlagKeys.LIFECYCLE_UPDATE_ENABLED;
                // The stored flag and the debug flag must both be true, and if the stored flag is
                // false, DebugFlags is not read.
                boolean shouldUpdate = (Boolean) FlagHolder.INSTANCE.store.get(updateFlag) && DebugFlags.INSTANCE.enabled;

                if (shouldUpdate) {
                    target.update();
                }
                return;
        }
    }
}
