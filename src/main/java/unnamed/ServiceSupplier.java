package unnamed;

// A provider that builds its component anew on each get().
public interface ServiceSupplier extends ExecutorSupplier {
}
