/*
 * Task node that keeps a parent Resumable and a TaskContext, the context defaulting to the
 * parent's when only a parent is given. release unhooks it: it spins on volatile reads of the
 * parent's handle while that field holds the CLAIMED marker, detaches the handle if it is a
 * CancellableTask, and then sets parent to Completed.INSTANCE.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractChildNode extends BaseTask {
    public transient Resumable parent;
    public final TaskContext context;

    public AbstractChildNode(Resumable parent) {
        this(parent, parent != null ? parent.getContext() : null);
    }

    @Override
    public TaskContext getContext() {
        // getClass() throws NullPointerException on a null context, which the one-argument
        // constructor leaves when parent is null.
        TaskContext context = this.context;
        context.getClass();
        return context;
    }

    @Override
    public void release() {
        Dispatcher dispatcher;
        Resumable parent = this.parent;
        if (!(parent == null || parent == this)) {
            ContextElement element = getContext().get(ContextKeys.INTERCEPTOR);
            element.getClass();
            dispatcher = (Dispatcher) element;
            // A parent other than null or this must be a DispatchedTask, or this cast throws
            // ClassCastException.
            DispatchedTask jobSupport = (DispatchedTask) parent;
            Unsafe unsafe;
            long offset;
            // Wait until the handle is no longer in its claimed state.
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = DispatchedTask.handleOffset;
            } while (unsafe.getObjectVolatile(jobSupport, offset) == DebugFlags.CLAIMED);
            Object handle = unsafe.getObjectVolatile(jobSupport, offset);
            CancellableTask cancellable = handle instanceof CancellableTask ? (CancellableTask) handle : null;
            if (cancellable != null) {
                cancellable.detach();
            }
        }
        this.parent = Completed.INSTANCE;
    }

    public AbstractChildNode(Resumable parent, TaskContext context) {
        super(parent);
        this.context = context;
    }
}
