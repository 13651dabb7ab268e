/*
 * component must be set before get is called, or get throws NullPointerException.
 */
package unnamed;

// Gives the component's listener.
public final class ListenerProvider implements ExecutorSupplier {
    public ParentComponent component;

    public Object get() {
        return component.listener;
    }
}
