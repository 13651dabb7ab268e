package unnamed;

import android.content.Context;

public final class UpgradeState {
    public final Context context;

    public UpgradeState(Context context) { this.context = context; }

    // false clears the applied upgrade's file, true the pending one's.
    public void reset(boolean pending) {
        context.getSharedPreferences(pending ? "upgrade_pending" : "upgrade", Context.MODE_PRIVATE).edit().clear().commit();
    }
}
