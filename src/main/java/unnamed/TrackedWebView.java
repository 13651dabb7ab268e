/*
 * Pairs a WebView with a VersionInfo; both fields are final and set only by the constructor.
 */
package unnamed;

import android.webkit.WebView;

public class TrackedWebView {
    public final VersionInfo version;
    public final WebView webView;

    public TrackedWebView(VersionInfo version, WebView webView) {
        this.version = version;
        this.webView = webView;
    }
}
