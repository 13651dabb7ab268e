package unnamed;

// Gives the component's remoteProxy.
public final class ProxyModule implements ExecutorSupplier {
    public ParentComponent holder;

    public Object get() {
        return holder.remoteProxy;
    }
}
