// Stands in for the WebView provider's boundary (the installed WebView APK implements it on a
// device): reports the features the provider supports and keeps the message listeners it is given.
package org.chromium.support_lib_boundary;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WebViewProviderBoundaryInterface {
    public static final Set<String> features = new HashSet<>(Set.of("WEB_MESSAGE_LISTENER"));
    // By channel name: the allowed origin rules and the listener.
    public final Map<String, String[]> origins = new HashMap<>();
    public final Map<String, Object> listeners = new HashMap<>();

    public void addWebMessageListener(String name, String[] allowedOrigins, Object listener) {
        // Like the provider, refuses a name already in use: callers remove the old listener first.
        if (listeners.containsKey(name)) {
            throw new IllegalArgumentException(name + " was already added");
        }
        origins.put(name, allowedOrigins);
        listeners.put(name, listener);
    }

    public void removeWebMessageListener(String name) {
        origins.remove(name);
        listeners.remove(name);
    }
}
