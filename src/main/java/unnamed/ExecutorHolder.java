package unnamed;

import java.util.concurrent.Executors;

// One shared executor, read under four names.
public final class ExecutorHolder {
    public static final CallbackExecutor instance = new CallbackExecutor(Executors.newCachedThreadPool());
    public static final CallbackExecutor EXECUTOR = instance, DEFAULT = instance, CALLBACK = instance;
}
