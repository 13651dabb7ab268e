package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// The process-wide runtime. It is its own thread holder: threads.backgroundExecutor is its pool.
public final class AppRuntime {
    public static final AppRuntime instance = new AppRuntime();
    public final AppRuntime threads = this;
    public final Executor backgroundExecutor = Executors.newCachedThreadPool();

    public static AppRuntime getInstance() { return instance; }
}
