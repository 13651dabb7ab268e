package unnamed;

public class ExecutorSupplier { // SKELETON
}
