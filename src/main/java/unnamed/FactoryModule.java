/*
 * Holds only a kind byte, fixed at construction.
 */
package unnamed;

public final class FactoryModule {
    public final byte kind;

    public FactoryModule(byte kind) {
        this.kind = kind;
    }
}
