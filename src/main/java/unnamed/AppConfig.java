package unnamed;

/** Where the outside services are, in one place; tests point them at 127.0.0.1. */
public final class AppConfig {
    public static AppConfig instance = new AppConfig();
    /** Non-null turns on the attempt reports (FailureHelper.reportConnectionInfo). */
    public static Object attemptListener;
    /** JSON with "asn" and "city" of the caller's address; null skips the lookup. */
    public static String ispLookupUrl;
    public String[] mirrorUrls = {};
    /** Asset name of the list shipped with the app; null when none is. */
    public String bundledAsset;
    /** Base64 X.509 EC public key that server lists must be signed with; lists never verify without it. */
    public String signingKey;
    public String vpnGateUrl = "https://www.vpngate.net/api/iphone/";
    /** Command that runs openvpn (the config path is appended); null runs the app's libopenvpn.so. */
    public String[] openvpn;
    /** Speed test download. */
    public static String speedUrl = "https://speed.cloudflare.com/__down?bytes=300000";
    /** Diagnostics upload. */
    public static String diagnosticsUrl = "https://diagnostics.example/v1/results";
    /** The ads SDK's exception reports (CrashReporter); none are sent while null. */
    public static String exceptionUrl;
}
