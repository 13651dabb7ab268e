package unnamed;

public interface CacheDirSupplier { // SKELETON
}
