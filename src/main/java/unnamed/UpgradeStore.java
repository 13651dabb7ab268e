package unnamed;

import android.content.Context;

// Hands out the upgrade state; callers lock on this class while they reset it.
public final class UpgradeStore {
    public static UpgradeState getInstance(Context context) { return new UpgradeState(context); }
}
