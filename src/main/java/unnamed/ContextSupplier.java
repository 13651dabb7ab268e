package unnamed;

public class ContextSupplier { // SKELETON
}
