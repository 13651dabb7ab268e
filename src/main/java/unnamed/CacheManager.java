/*
 * Bundles a cache's store handle, the SharedComponentHolder that CacheInputs.get builds from three
 * suppliers, the signal store and the purge policy.
 */
package unnamed;

public final class CacheManager {
    public final StoreHandle store;
    public final SharedComponentHolder shared;
    public final SignalStore signals;
    public final PurgePolicy purge;

    public CacheManager(StoreHandle store, SharedComponentHolder shared, SignalStore signals, PurgePolicy purge) {
        this.store = store;
        this.shared = shared;
        this.signals = signals;
        this.purge = purge;
    }
}
