/*
 * A callback that receives each VisibilityState, which carries only whether the view is visible.
 */
package unnamed;

public interface VisibilityObserver {
    void onStateChanged(VisibilityState state);
}
