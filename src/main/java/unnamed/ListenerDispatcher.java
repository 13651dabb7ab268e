/*
 * Its constructor takes a kind byte and keeps no state.
 */
package unnamed;

public final class ListenerDispatcher {
    public ListenerDispatcher(byte kind) {}
}
