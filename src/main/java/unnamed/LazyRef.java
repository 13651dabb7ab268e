package unnamed;

// Gives its object when asked, not before.
public interface LazyRef extends ExecutorSupplier {
}
