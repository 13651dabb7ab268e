package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

// Work on a context: on its own (kind 3, for ConfigLoader) or on an executor (kind 1).
public final class ContextTask {
    public final Context context;
    public final Executor executor;
    public final byte kind;

    public ContextTask(Context context, byte kind) {
        this(context, null, kind);
    }

    public ContextTask(Context context, Executor executor, byte kind) {
        this.context = context;
        this.executor = executor;
        this.kind = kind;
    }
}
