/*
 * Re-exposes ExecutorHolder.DEFAULT, read once at class initialization, as its own DEFAULT.
 */
package unnamed;

public class BackgroundExecutors {
    public static final CallbackExecutor DEFAULT = ExecutorHolder.DEFAULT;
}
