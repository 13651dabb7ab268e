package unnamed;

// Gives the store a StoreBinding wraps.
public interface StoreProvider extends ExecutorSupplier {
}
