package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor {
    static MainThreadExecutor instance;
    // posts to the main thread
    public final Handler delegate = new Handler(Looper.getMainLooper());

    public static synchronized MainThreadExecutor get() {
        if (instance == null) {
            instance = new MainThreadExecutor();
        }
        return instance;
    }
}
