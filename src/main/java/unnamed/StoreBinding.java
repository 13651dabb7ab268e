/*
 * Pairs a store object with a kind byte, both fixed at construction.
 */
package unnamed;

public final class StoreBinding {
    public final Object store;
    public final byte kind;

    public StoreBinding(Object store, byte kind) {
        this.store = store;
        this.kind = kind;
    }
}
