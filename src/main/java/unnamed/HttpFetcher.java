package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches over one network, outside the tunnel; without a handle, over the default one (the tunnel once up). */
public final class HttpFetcher implements UrlFetcher {
    public final NetworkHandle handle;

    public HttpFetcher(NetworkHandle handle) {
        this.handle = handle;
    }

    /** timeout applies to connecting and to reading; a body over maxBytes is refused. */
    @Override
    public String fetch(URL url, int timeout, int maxBytes) throws IOException {
        String body = UrlFetcher.read((HttpURLConnection) (handle == null ? url.openConnection()
                : handle.network.openConnection(url)), timeout, timeout);
        if (body.length() > maxBytes) throw new IOException("response over " + maxBytes + " bytes");
        return body;
    }
}
