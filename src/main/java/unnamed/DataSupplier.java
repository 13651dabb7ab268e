package unnamed;

public class DataSupplier { // SKELETON
}
