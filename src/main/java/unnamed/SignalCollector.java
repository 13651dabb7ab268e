package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

// The ad's signals: the device fingerprint, refreshed by collect() (DispatchTask 18), and the last
// touch on the ad view, for a click.
public class SignalCollector {
    public final Object lock = new Object();
    public boolean running;
    public EventLogger eventLogger;
    public FingerprintSource fingerprints;
    public JSONObject signals = new JSONObject(), clicks = new JSONObject();

    public SignalCollector(Context context, AdRequestConfig config, SessionTracker tracker, EventSink sink, TimeProvider clock) {
    }

    public SignalCollector(FingerprintSource fingerprints, RequestManager manager, RequestStore store, EventLogger eventLogger, ExecutorService executor, AppComponent component) {
        this.fingerprints = fingerprints;
        this.eventLogger = eventLogger;
    }

    public void collect() throws JSONException {
        signals.put("fingerprint", fingerprints.fingerprint());
    }

    public void onTouchEvent(MotionEvent event) {
        try {
            clicks.put("x", event.getX()).put("y", event.getY()).put("time", event.getEventTime());
        } catch (JSONException e) {
            // only for a coordinate that is not a number
        }
    }

    public void onDetached() {
        clicks = new JSONObject();
    }

    public JSONObject collectSignals() {
        return signals;
    }

    public JSONObject collectClickSignals() {
        return clicks;
    }
}
