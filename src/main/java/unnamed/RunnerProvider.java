package unnamed;

// Gives the runner a RunnerAdapter wraps.
public interface RunnerProvider extends ExecutorSupplier {
}
