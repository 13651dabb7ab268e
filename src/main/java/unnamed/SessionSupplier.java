package unnamed;

public class SessionSupplier { // SKELETON
}
