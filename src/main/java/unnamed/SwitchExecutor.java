/*
 * Executor whose behavior is chosen by a kind byte set once in the constructor; execute forwards
 * each runnable to dispatch, which switches on it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor
{
    public static final SwitchExecutor NO_OP_EXECUTOR;
    public final byte kind;
    
    static {
        // Kind 1, so every runnable given to this shared instance is discarded without running.
        NO_OP_EXECUTOR = new SwitchExecutor((byte)1);
    }
    
    public SwitchExecutor(final byte kind) {
        this.kind = kind;
    }
    
    // 0 hands the task to the background executor, 1 drops it, anything else runs it inline
    private final void dispatch(final Runnable command) {
        switch (this.kind) {
            default: {
                command.run();
                break;
            }
            case 0: {
                // Kind 0 hands the task to AppRuntime's background executor, so execute returns
                // without running it itself.
                AppRuntime.getInstance().threads.backgroundExecutor.execute(command);
                break;
            }
            case 1: {
                break;
            }
        }
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        this.dispatch(runnable);
    }
}
