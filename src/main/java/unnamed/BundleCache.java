package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

// The latest jsonToBundle result; PrefChangeListener replaces it when the preferences change.
public final class BundleCache {
    public final AtomicReference<Bundle> bundle = new AtomicReference<>();
}
