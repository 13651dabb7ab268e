/*
 * A single instance, reached through get, holds a Handler bound to the main looper; nothing in
 * this class posts work itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor {
    static final MainThreadExecutor instance = new MainThreadExecutor();
    // posts to the main thread
    public final Handler delegate = new Handler(Looper.getMainLooper());

    public static MainThreadExecutor get() {
        return instance;
    }
}
