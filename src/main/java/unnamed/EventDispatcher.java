/*
 * Immutable bundle of an executor, an event buffer, an adapter store, a listener set and a timing
 * recorder, each fixed at construction; it declares no behaviour itself.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EventDispatcher {
    public final Executor executor;
    public final EventBuffer buffer;
    public final AdapterStore adapters;
    public final ListenerSet listeners;
    public final TimingRecorder timing;

    public EventDispatcher(Executor executor, EventBuffer buffer, AdapterStore adapters, ListenerSet listeners, TimingRecorder timing) {
        this.executor = executor;
        this.buffer = buffer;
        this.adapters = adapters;
        this.listeners = listeners;
        this.timing = timing;
    }
}
