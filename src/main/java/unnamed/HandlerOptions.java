/*
 * Options that record only a kind byte given at construction.
 */
package unnamed;

public final class HandlerOptions {
    public final byte kind;

    public HandlerOptions(byte kind) { this.kind = kind; }
}
