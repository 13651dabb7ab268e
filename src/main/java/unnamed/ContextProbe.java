/*
 * Keeps the Android Context passed to its constructor and nothing more.
 */
package unnamed;

import android.content.Context;

public final class ContextProbe {
    public final Context context;

    public ContextProbe(Context context) {
        this.context = context;
    }
}
