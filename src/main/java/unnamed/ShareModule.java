package unnamed;

// Gives the component's shareHandler.
public final class ShareModule implements ExecutorSupplier {
    public ParentComponent root;

    public Object get() {
        return root.shareHandler;
    }
}
