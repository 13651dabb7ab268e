/*
 * Groups a ComponentSource, an Android Handler and ComponentOptions, all fixed when the holder is
 * constructed.
 */
package unnamed;

import android.os.Handler;

public class ComponentHolder {
    public final ComponentSource source;
    public final Handler handler;
    public final ComponentOptions options;

    public ComponentHolder(ComponentSource source, Handler handler, ComponentOptions options) {
        this.source = source;
        this.handler = handler;
        this.options = options;
    }
}
