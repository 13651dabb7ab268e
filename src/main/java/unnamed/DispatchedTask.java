package unnamed;

// A task handed to a dispatcher. Its handle (read through Unsafe at handleOffset) is
// DebugFlags.CLAIMED while another thread claims it, else e.g. the CancellableTask waiting on it.
public class DispatchedTask implements Resumable {
    public static final long handleOffset;
    public final TaskContext context;
    public volatile Object handle;

    static {
        try {
            handleOffset = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedTask.class.getDeclaredField("handle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public DispatchedTask(TaskContext context) { this.context = context; }

    @Override
    public TaskContext getContext() { return context; }
}
