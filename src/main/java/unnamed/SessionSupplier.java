/*
 * tracker() and get() both return the tracker field, which is null until assigned.
 */
package unnamed;

public class SessionSupplier implements ExecutorSupplier {
    public ParentComponent parent;
    public SessionTracker tracker;

    public SessionTracker tracker() {
        return tracker;
    }

    public Object get() {
        return tracker;
    }
}
