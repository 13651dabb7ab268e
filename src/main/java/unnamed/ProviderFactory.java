package unnamed;

// A piece of the query-info graph of TaggedDispatcher kind 14 (as are ConnectionFactory,
// CallbackFactory and ConstantHolder): each get() binds what its suppliers give now.
public class ProviderFactory implements ServiceSupplier {
    public final ExecutorSupplier[] parts;
    public byte kind;

    public ProviderFactory(ExecutorSupplier... parts) {
        this.parts = parts;
    }

    public ProviderFactory(ExecutorSupplier service, ExecutorSupplier callback, ExecutorSupplier constant, byte kind) {
        this(service, callback, constant);
        this.kind = kind;
    }

    public Object get() {
        Object[] values = new Object[parts.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = parts[i].get();
        }
        return new ValueBinding(kind, values);
    }
}
