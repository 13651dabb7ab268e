package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

// Loads an ad: from an AdLoaderSource over a remote proxy (kind 13), or from an AdSourceConfig on
// an executor (kind 10).
public final class LoaderTask {
    public final Context context;
    public final Object source, options, helper;
    public final Executor executor;
    public final byte kind;

    public LoaderTask(Context context, AdLoaderSource source, RenderOptions options, CallbackExecutor executor, RemoteProxy proxy) {
        this.context = context;
        this.source = source;
        this.options = options;
        this.executor = executor;
        this.helper = proxy;
        this.kind = 13;
    }

    public LoaderTask(Context context, Executor executor, AdSourceConfig source, TaskRunner runner, TimeProvider clock) {
        this.context = context;
        this.executor = executor;
        this.source = source;
        this.options = clock;
        this.helper = runner;
        this.kind = 10;
    }
}
