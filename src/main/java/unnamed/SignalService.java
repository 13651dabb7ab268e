package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

// Which URIs count as ad signals (primary and secondary host patterns and paths), and how the
// matching ones are pinged.
public class SignalService {
    public ArrayList<String> primaryUriPatterns = new ArrayList<>(), primaryUriPaths = new ArrayList<>(),
            secondaryUriPatterns = new ArrayList<>(), secondaryUriPaths = new ArrayList<>();
    public boolean pingPrimary, pingSecondary;
    public String queryParameterName;
    public UrlPinger pinger = UrlPinger.instance;
    public final AtomicInteger matchCount = new AtomicInteger();

    // The host must match one of the patterns (regular expressions) and the path start with one of
    // the paths.
    public static boolean matchesUri(Uri uri, ArrayList<String> hostPatterns, ArrayList<String> paths) {
        String host = uri.getHost(), path = uri.getPath();
        if (host == null || path == null || hostPatterns.stream().noneMatch(host::matches)) {
            return false;
        }
        return paths.stream().anyMatch(path::startsWith);
    }

    // Sets the parameter to value, replacing any value the URI had for it.
    public static Uri appendQueryParameter(Uri uri, String name, String value) {
        Uri.Builder b = uri.buildUpon().clearQuery();
        for (String n : uri.getQueryParameterNames()) {
            if (!n.equals(name)) {
                for (String v : uri.getQueryParameters(n)) {
                    b.appendQueryParameter(n, v);
                }
            }
        }
        return b.appendQueryParameter(name, value).build();
    }
}
