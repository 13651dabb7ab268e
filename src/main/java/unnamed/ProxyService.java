/*
 * Bundles the context, executor, ad source and kind byte one proxy service is built with; every
 * field is final and stored as given, null included.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProxyService {
    public final Context context;
    public final Executor executor;
    public final AdSourceBase source;
    public final byte kind;

    public ProxyService(Context context, Executor executor, AdSourceBase source, byte kind) {
        this.context = context;
        this.executor = executor;
        this.source = source;
        this.kind = kind;
    }
}
