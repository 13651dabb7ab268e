package unnamed;

// One element of a TaskContext, stored there under its key.
public class ContextElement {
    public final Object key;

    public ContextElement(Object key) { this.key = key; }
}
