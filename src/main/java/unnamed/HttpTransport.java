/*
 * Each send opens a new connection, writes the body only when posting, reads the status and
 * disconnects before the status is checked.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

// Sends one request to an outside endpoint: post sends body, else a plain GET. Failures are unchecked.
public class HttpTransport {
    public void send(String url, boolean post, byte[] body, String contentType) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (post) {
                // setDoOutput has to be set before getOutputStream, which needs it.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // getResponseCode sends the request if it has not gone yet, so a GET is made here.
            int code = connection.getResponseCode();
            connection.disconnect();
            // Any code from 400 up, e.g. 404 or 503, counts as failure; codes below 400 pass.
            if (code >= 400) {
                throw new IOException("HTTP " + code + " from " + url);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
