package unnamed;

import java.util.Collections;

import org.json.JSONObject;

// Tells the ad's JS that the ad became visible (kind 3) or hidden (kind 2).
public final class AdTask implements Runnable {
    public final JsBridge listener;
    public final byte kind;

    public AdTask(JsBridge listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.dispatchEvent("onVisibilityChanged", new JSONObject(Collections.singletonMap("visible", kind == 3)));
    }
}
