package unnamed;

// Any provider of the component graph; get() gives what it provides.
public interface ExecutorSupplier {
    Object get();
}
