/*
 * A dispatcher whose constructor takes a kind byte and keeps no state.
 */
package unnamed;

public final class FunctionDispatcher {
    public FunctionDispatcher(byte kind) {}
}
