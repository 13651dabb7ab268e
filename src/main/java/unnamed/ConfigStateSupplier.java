package unnamed;

public class ConfigStateSupplier { // SKELETON
}
