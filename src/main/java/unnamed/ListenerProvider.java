package unnamed;

// Gives the component's listener.
public final class ListenerProvider implements ExecutorSupplier {
    public ParentComponent registry;

    public Object get() {
        return registry.listener;
    }
}
