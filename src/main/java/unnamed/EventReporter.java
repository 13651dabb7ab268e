/*
 * Bundles a context, an event sink, a session tracker, an ad request config and a signal
 * collector, each fixed once by the constructor; it adds no behaviour.
 */
package unnamed;

import android.content.Context;

public class EventReporter {
    public final Context context;
    public final EventSink sink;
    public final SessionTracker tracker;
    public final AdRequestConfig config;
    public final SignalCollector collector;

    public EventReporter(Context context, EventSink sink, SessionTracker tracker, AdRequestConfig config, SignalCollector collector) {
        this.context = context;
        this.sink = sink;
        this.tracker = tracker;
        this.config = config;
        this.collector = collector;
    }
}
