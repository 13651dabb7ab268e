package unnamed;

/** The fetcher the VPN Gate refresh uses (BackgroundTask case 0). */
public final class Signals {
    /** Fetches over the default network: through the tunnel once it is up (BackgroundTask case 0). */
    public static final HttpFetcher DEFAULT = new HttpFetcher(null);
}
