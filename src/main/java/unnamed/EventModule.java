/*
 * Graph provider reading the sink from owner; owner must be assigned before get, else get throws
 * NullPointerException.
 */
package unnamed;

// Gives the component's primaryEventSink.
public final class EventModule implements ExecutorSupplier {
    public ParentComponent owner;

    public Object get() {
        return owner.primaryEventSink;
    }
}
