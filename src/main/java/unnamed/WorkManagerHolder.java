/*
 * Gets the work manager instance for a Context by delegating to CommonUtils.
 */
package unnamed;

import android.content.Context;

public final class WorkManagerHolder {
    public static ManagedInstance from(Context context) {
        return CommonUtils.getWorkManager(context);
    }
}
