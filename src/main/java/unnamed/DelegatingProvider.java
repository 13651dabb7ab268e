package unnamed;

// Stands in for a provider set later, so two parts of the graph can need each other.
public final class DelegatingProvider implements ExecutorSupplier {
    public ExecutorSupplier delegate;

    public Object get() {
        return delegate.get();
    }
}
