package unnamed;

// Gives the ConfigState.
public interface ConfigStateSupplier extends ExecutorSupplier {
}
