package unnamed;

public final class Signals {
    /** Fetches over the default network: through the tunnel once it is up (BackgroundTask case 0). */
    public static final HttpFetcher DEFAULT = new HttpFetcher(null);
}
