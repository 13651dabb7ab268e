package unnamed;

public interface ServiceSupplier { // SKELETON
}
