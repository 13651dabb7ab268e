/*
 * Takes a kind byte at construction but keeps nothing and has no state.
 */
package unnamed;

public final class CallbackDispatcher {
    public CallbackDispatcher(byte kind) {}
}
