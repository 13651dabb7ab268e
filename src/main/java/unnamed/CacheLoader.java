/*
 * Holds the five parts a cache load works from: storage helper, profile, settings, CacheManager
 * and SignalStore, all fixed at construction.
 */
package unnamed;

public final class CacheLoader {
    public final StorageHelper storage;
    public final Object profile;
    public final Object settings;
    public final CacheManager cache;
    public final SignalStore signals;

    /**
     * Stores each argument as given; profile and settings stay plain Objects, so users must cast
     * them to their real types.
     */
    public CacheLoader(StorageHelper storage, Object profile, Object settings, CacheManager cache, SignalStore signals) {
        this.storage = storage;
        this.profile = profile;
        this.settings = settings;
        this.cache = cache;
        this.signals = signals;
    }
}
