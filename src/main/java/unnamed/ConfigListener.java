package unnamed;

import java.util.HashMap;

// Hears each config ConfigState receives. A class, because MobileAdsInitializer makes one (kind 18) that
// completes its future with the config; GestureConfigListener extends it.
public class ConfigListener {
    SettableFuture future;

    public ConfigListener() {
    }

    public ConfigListener(MobileAdsInitializer owner, SettableFuture future, byte kind, boolean once) {
        this.future = future;
    }

    public void onConfigChanged(HashMap configUpdates) {
        future.set(configUpdates);
    }
}
