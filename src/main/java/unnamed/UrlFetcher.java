package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches a URL's body as text; the two ints are limits whose meaning each fetcher gives. */
public interface UrlFetcher {
    String fetch(URL url, int first, int second) throws IOException;

    /** Reads the whole body as UTF-8; a status that is not a success throws. */
    static String read(HttpURLConnection c, int connectTimeout, int readTimeout) throws IOException {
        c.setConnectTimeout(connectTimeout);
        c.setReadTimeout(readTimeout);
        c.setUseCaches(false);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            c.disconnect();
        }
    }
}
