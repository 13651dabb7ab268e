package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

// The ad service over an AdLoaderSource (kind 1) or an AdSource (kind 2).
public final class AdServiceImpl {
    public final Context context;
    public final Object source;
    public final Executor executor;
    public final byte kind;

    public AdServiceImpl(Context context, Object source, Executor executor, byte kind) {
        this.context = context;
        this.source = source;
        this.executor = executor;
        this.kind = kind;
    }
}
