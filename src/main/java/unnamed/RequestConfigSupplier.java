package unnamed;

public class RequestConfigSupplier { // SKELETON
}
