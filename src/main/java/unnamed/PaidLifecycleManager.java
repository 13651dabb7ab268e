/*
 * Process-wide singleton over PaidIdLifecycle built with fixed preference key names;
 * clearStoredState checks whether an id is stored and, if so, calls renew(false), both under the
 * class lock that also guards creation.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PaidLifecycleManager extends PaidIdLifecycle
{
    public static PaidLifecycleManager instance;
    
    /**
     * The first caller's Context builds the instance; later calls return it and ignore their own
     * context.
     */
    public static final PaidLifecycleManager getInstance(final Context context) {
        PaidLifecycleManager instance;
        synchronized (PaidLifecycleManager.class) {
            instance = PaidLifecycleManager.instance;
            if (instance == null) {
                instance = new PaidLifecycleManager(context, "paidv2_id", "paidv2_creation_time", "PaidV2LifecycleImpl");
                PaidLifecycleManager.instance = instance;
            }
        }
        return instance;
    }
    
    /**
     * Holding the class monitor keeps the contains check and the renew call from interleaving with
     * another thread doing the same; with no stored id nothing happens.
     */
    public final void clearStoredState() {
        synchronized (PaidLifecycleManager.class) {
            final PrefsHolder holder = this.prefsHolder;
            final String key = this.idKey;
            if (((SharedPreferences)holder.prefs).contains(key)) {
                this.renew(false);
            }
        }
    }
    
    public PaidLifecycleManager(final Context context, final String idKey, final String creationTimeKey, final String tag) {
        super(context, idKey, creationTimeKey, tag);
    }
}
