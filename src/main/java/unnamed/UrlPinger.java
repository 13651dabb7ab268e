package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

// Pings a URL on a background thread: GET, or POST when there is a body; the callback, if any,
// hears the response code.
public class UrlPinger {
    public static final UrlPinger instance = new UrlPinger();

    public void ping(String url, Map<String, String> headers, byte[] body, ResultCallback callback) {
        BackgroundExecutors.DEFAULT.execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                if (headers != null) {
                    headers.forEach(c::setRequestProperty);
                }
                if (body != null) {
                    c.setDoOutput(true);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body);
                    }
                }
                int code = c.getResponseCode();
                c.disconnect();
                if (callback != null) {
                    callback.onSuccess(code);
                }
            } catch (IOException e) {
                AdLog.warning("Ping failed: " + url, e);
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }
}
