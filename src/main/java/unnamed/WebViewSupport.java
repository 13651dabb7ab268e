package unnamed;

import android.webkit.WebView;
import java.util.Map;
import java.util.WeakHashMap;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

// Each WebView's boundary object of the WebView provider (the installed WebView APK; here the
// boundary stand-in), made on first use.
public class WebViewSupport {
    public static int providerVersion;
    static final Map<WebView, WebViewSupport> providers = new WeakHashMap<>();
    public final Object provider = new WebViewProviderBoundaryInterface();

    public static synchronized WebViewSupport getProvider(WebView webView) {
        return providers.computeIfAbsent(webView, w -> new WebViewSupport());
    }
}
