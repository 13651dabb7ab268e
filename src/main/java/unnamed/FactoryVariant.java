/*
 * Takes a kind byte in its constructor and stores nothing.
 */
package unnamed;

public final class FactoryVariant {
    public FactoryVariant(byte kind) {}
}
