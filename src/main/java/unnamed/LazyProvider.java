package unnamed;

// Gives a component's InfoSource.
public interface LazyProvider extends ExecutorSupplier {
}
