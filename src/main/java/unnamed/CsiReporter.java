package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Reports CSI timing events (DispatchTask 26 takes tickers from queue): each event is one GET to
 * endpoint with the merged params and the event's name as action, e.g. endpoint?v=3&action=load.
 */
public class CsiReporter {
    public final ArrayBlockingQueue<CsiTicker> queue = new ArrayBlockingQueue<>(100);
    public final LinkedHashMap<String, String> baseParams = new LinkedHashMap<>();
    public final HttpTransport transport;
    public final String endpoint;

    public CsiReporter(HttpTransport transport, String endpoint) {
        this.transport = transport;
        this.endpoint = endpoint;
    }

    // A ticker's param replaces a base param of the same name.
    public Map mergeParams(Map base, Map ticker) {
        LinkedHashMap merged = new LinkedHashMap(base);
        merged.putAll(ticker);
        return merged;
    }

    public void report(Map params, CsiEvent event) {
        Uri.Builder url = Uri.parse(endpoint).buildUpon();
        for (Object entry : params.entrySet()) {
            Map.Entry param = (Map.Entry) entry;
            url.appendQueryParameter(String.valueOf(param.getKey()), String.valueOf(param.getValue()));
        }
        url.appendQueryParameter("action", event.name);
        try {
            transport.send(url.build().toString(), false, null, null);
        } catch (RuntimeException e) {
            // One failed report must not end the reporter's loop.
            AdLog.warning("CsiReporter: report failed", e);
        }
    }
}
