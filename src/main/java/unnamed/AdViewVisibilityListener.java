/*
 * Turns visibility callbacks into AdTask jobs on the given executor, but only when the state
 * flips. lastState holds the last reported Boolean; getAndSet swaps in the new value and returns
 * the old one, so the first report (old value null) and each change post a task, while repeats
 * post nothing. Visible posts type 3 and hidden posts type 2. When listener is null or the
 * visibilityReporting flag is off, nothing is posted and lastState is left as it was.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class AdViewVisibilityListener implements VisibilityObserver
{
    public final AtomicReference lastState;
    public final Executor executor;
    public final JsBridge listener;

    public AdViewVisibilityListener(JsBridge listener, Executor executor) {
        this.lastState = new AtomicReference<>();
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onStateChanged(VisibilityState state) {
        synchronized (this) {
            JsBridge listener = this.listener;
            if (!(listener == null || !((Boolean) FlagHolder.instance.flags.get(FlagKeys.visibilityReporting)).booleanValue())) {
                if (state.visible) {
                    Boolean bool = Boolean.TRUE;
                    if (!bool.equals(this.lastState.getAndSet(bool))) {
                        this.executor.execute(new AdTask(listener, (byte) 3));
                    }
                } else {
                    Boolean bool2 = Boolean.FALSE;
                    if (!bool2.equals(this.lastState.getAndSet(bool2))) {
                        this.executor.execute(new AdTask(listener, (byte) 2));
                    }
                }
            }
        }
    }
}
