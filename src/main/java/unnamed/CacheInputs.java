package unnamed;

public class CacheInputs { // SKELETON
}
