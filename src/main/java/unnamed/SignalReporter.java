package unnamed;

import android.content.Context;

// An EventReporter on the secondary event sink.
public final class SignalReporter extends EventReporter {
    public SignalReporter(Context context, EventSink sink, SessionTracker tracker, AdRequestConfig config, SignalCollector collector) {
        super(context, sink, tracker, config, collector);
    }
}
