/*
 * Computes the Unsafe offset of the volatile state field once, at class load, so other code can
 * reach that field by offset.
 */
package unnamed;

public final class AtomicStateHolder {
    public static final long STATE_OFFSET;
    private volatile Object _state$volatile;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicStateHolder.class.getDeclaredField("_state$volatile"));
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unwrapped, because rethrow's generic cast is
            // erased and the original throwable is thrown as is.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
