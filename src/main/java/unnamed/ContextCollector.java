/*
 * Holds a single Android Context set once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextCollector {
    public final Context context;

    public ContextCollector(Context context) {
        this.context = context;
    }
}
