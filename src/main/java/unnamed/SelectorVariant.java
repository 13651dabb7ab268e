/*
 * Holds no state; the constructor ignores its kind byte.
 */
package unnamed;

public final class SelectorVariant {
    public SelectorVariant(byte kind) {}
}
