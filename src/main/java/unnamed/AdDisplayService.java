package unnamed;

import android.content.Context;

// Shows ads for a request config: from an AdSourceConfig on an executor, or from an AdSource.
public final class AdDisplayService {
    public final Context context;
    public final AdRequestConfig config;
    public final Object source;
    public final CallbackExecutor executor;

    public AdDisplayService(Context context, AdRequestConfig config, AdSourceConfig source, CallbackExecutor executor) {
        this.context = context;
        this.config = config;
        this.source = source;
        this.executor = executor;
    }

    public AdDisplayService(Context context, AdSource source, AdRequestConfig config) {
        this.context = context;
        this.config = config;
        this.source = source;
        this.executor = null;
    }
}
