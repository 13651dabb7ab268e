package unnamed;

public class DispatcherSupplier { // SKELETON
}
