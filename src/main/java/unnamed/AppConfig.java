package unnamed;

public class AppConfig { // SKELETON
    /** Speed test download (A6). */
    public static String speedUrl = "https://speed.cloudflare.com/__down?bytes=300000";
    /** Diagnostics upload (A6). */
    public static String diagnosticsUrl = "https://diagnostics.example/v1/results";
}
