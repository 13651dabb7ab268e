/*
 * Pairs an event target with a dispatch executor, both final and set once.
 */
package unnamed;

public class TargetBinding {
    public final EventTarget target;
    public final DispatchExecutor executor;

    public TargetBinding(EventTarget target, DispatchExecutor executor) {
        this.target = target;
        this.executor = executor;
    }
}
