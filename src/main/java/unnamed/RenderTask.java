/*
 * Carries everything one template render job needs, set once in the constructor; the class only
 * stores these inputs and does no rendering itself.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

// ComponentFactory's default kind: a render job for a template.
public final class RenderTask {
    public final TemplateBundle template;
    public final RenderQueue queue;
    /**
     * A raw Map, so its keys and values are untyped and unchecked here.
     */
    public final Map values;
    public final Context context;
    public final ImageCache cache;
    public final byte kind;

    public RenderTask(TemplateBundle template, RenderQueue queue, Map values, Context context, ImageCache cache, byte kind) {
        this.template = template;
        this.queue = queue;
        this.values = values;
        this.context = context;
        this.cache = cache;
        this.kind = kind;
    }
}
