/*
 * Wraps one Android Context, fixed at construction, with no other fields.
 */
package unnamed;

import android.content.Context;

public final class ContextMonitor {
    public final Context context;

    public ContextMonitor(Context context) {
        this.context = context;
    }
}
