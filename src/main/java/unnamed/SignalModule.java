/*
 * get() dereferences component, so component must be set before the first call.
 */
package unnamed;

// Gives the component's secondaryEventSink.
public final class SignalModule implements ExecutorSupplier {
    public ParentComponent component;

    public Object get() {
        return component.secondaryEventSink;
    }
}
