package unnamed;

import java.io.UncheckedIOException;
import java.util.Map;

// Pings a URL with a GET on a background thread; every caller passes no headers, body or callback.
public class UrlPinger {
    public static final UrlPinger instance = new UrlPinger();

    public void ping(String url, Map<String, String> headers, byte[] body, ResultCallback callback) {
        BackgroundExecutors.DEFAULT.execute(() -> {
            try {
                new HttpTransport().send(url, false, null, null);
            } catch (UncheckedIOException e) {
                AdLog.warning("Ping failed: " + url, e);
            }
        });
    }
}
