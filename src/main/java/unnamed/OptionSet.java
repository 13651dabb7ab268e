/*
 * Holds one kind byte, which is fixed at construction.
 */
package unnamed;

public final class OptionSet {
    public final byte kind;

    public OptionSet(byte kind) {
        this.kind = kind;
    }
}
