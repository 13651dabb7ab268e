package unnamed;

public class MapSupplier { // SKELETON
}
