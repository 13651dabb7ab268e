package unnamed;

import android.content.Context;

import java.util.UUID;

// A random id and the time it was made, kept in "paid_storage_sp" under idKey and creationTimeKey.
public class PaidIdLifecycle {
    public final PrefsHolder prefsHolder;
    public final String idKey;
    public final String creationTimeKey;

    public PaidIdLifecycle(Context context, String idKey, String creationTimeKey, String tag) {
        this.prefsHolder = new PrefsHolder(context);
        this.idKey = idKey;
        this.creationTimeKey = creationTimeKey;
    }

    // Replaces the id with a new one made now; a failed write throws (storePreference).
    public void renew(boolean log) {
        prefsHolder.store.storePreference(UUID.randomUUID().toString(), idKey);
        prefsHolder.store.storePreference(System.currentTimeMillis(), creationTimeKey);
    }
}
