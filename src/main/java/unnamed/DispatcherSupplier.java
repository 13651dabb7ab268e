/*
 * Provider whose default get returns dispatcher(), so implementers supply only the
 * TaggedDispatcher.
 */
package unnamed;

public interface DispatcherSupplier extends ExecutorSupplier {
    TaggedDispatcher dispatcher();

    default Object get() {
        return dispatcher();
    }
}
