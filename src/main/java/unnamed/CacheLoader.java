package unnamed;

public class CacheLoader { // SKELETON
}
