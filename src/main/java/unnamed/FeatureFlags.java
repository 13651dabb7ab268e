/*
 * Checks WebView features by name against the set the provider boundary interface reports;
 * WEB_MESSAGE_LISTENER is one named feature, checked through isSupportedByWebView.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

// WebView features, as the WebView provider reports them.
public class FeatureFlags {
    public static final FeatureFlags WEB_MESSAGE_LISTENER = new FeatureFlags("WEB_MESSAGE_LISTENER");
    public static final Flag DISABLE_INITIALIZATION = new Flag(false);
    public final String name;

    public FeatureFlags(String name) {
        this.name = name;
    }

    public static boolean isSupported(String feature) {
        return WebViewProviderBoundaryInterface.features.contains(feature);
    }

    public boolean isSupportedByWebView() {
        return isSupported(name);
    }

    /**
     * Returns rather than throws, so callers write throw unsupportedOperation() where a feature is
     * missing.
     */
    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This WebView does not support the feature");
    }
}
