package unnamed;

public class CacheManager { // SKELETON
}
