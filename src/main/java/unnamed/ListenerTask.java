/*
 * Pairs a ListenerSet with a kind byte, both fixed at construction.
 */
package unnamed;

public final class ListenerTask {
    public final ListenerSet listeners;
    public final byte kind;

    public ListenerTask(ListenerSet listeners, byte kind) {
        this.listeners = listeners;
        this.kind = kind;
    }
}
