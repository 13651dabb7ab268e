/*
 * Provides the flags object; limit throws NullPointerException while flags is still null.
 */
package unnamed;

public final class FlagModule implements ExecutorSupplier {
    public FlagOptions flags;

    public long limit() {
        return flags.limit;
    }

    public Object get() {
        return flags;
    }
}
