package unnamed;

public final class EmptyTaskContext {
    // The context without elements; combineFunctions returns the other side unchanged for it.
    public static final TaskContext INSTANCE = new TaskContext();
}
