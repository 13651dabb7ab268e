package unnamed;

// Whether an ad view is visible.
public final class VisibilityState {
    public final boolean visible;

    public VisibilityState(boolean visible) {
        this.visible = visible;
    }
}
