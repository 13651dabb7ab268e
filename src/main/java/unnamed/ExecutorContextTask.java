/*
 * Immutable triple of a callback executor, an Android context and a kind byte, set in the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ExecutorContextTask {
    public final CallbackExecutor executor;
    public final Context context;
    public final byte kind;

    public ExecutorContextTask(CallbackExecutor executor, Context context, byte kind) {
        this.executor = executor;
        this.context = context;
        this.kind = kind;
    }
}
