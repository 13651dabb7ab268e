/*
 * Stores the Android Context it is built with; it has no other state.
 */
package unnamed;

import android.content.Context;

public final class ContextInspector {
    public final Context context;

    public ContextInspector(Context context) {
        this.context = context;
    }
}
