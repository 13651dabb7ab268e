package unnamed;

// The parent of a released task: it can no longer be resumed.
public final class Completed implements Resumable {
    public static final Completed INSTANCE = new Completed();

    @Override
    public TaskContext getContext() { throw new IllegalStateException("already completed"); }
}
