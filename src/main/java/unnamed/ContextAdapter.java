/*
 * Keeps one Android Context, given at construction, and nothing else.
 */
package unnamed;

import android.content.Context;

public final class ContextAdapter {
    public final Context context;

    public ContextAdapter(Context context) {
        this.context = context;
    }
}
