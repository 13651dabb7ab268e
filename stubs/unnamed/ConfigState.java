// Stands in for the ads config that Google Play services / the ad server deliver: it keeps the last
// config sent to it (as JSON text) and hands that config's settings to its listeners.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class ConfigState {
    public final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();
    final AdsSettings cached = new AdsSettings();

    public AdsSettings getCachedConfig() {
        return cached;
    }

    public void update(HashMap config) {
        cached.content = new JSONObject(config).toString();
        for (ConfigListener listener : listeners) {
            listener.onConfigChanged(config);
        }
    }
}
