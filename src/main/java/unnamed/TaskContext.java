package unnamed;

import java.util.LinkedHashMap;

// A task's context: its elements by key, e.g. ContextKeys.INTERCEPTOR to its Dispatcher.
public final class TaskContext {
    public final LinkedHashMap<Object, ContextElement> elements = new LinkedHashMap<>();

    public ContextElement get(Object key) { return elements.get(key); }

    // Hands op the result so far and each element in turn, starting from initial.
    public Object fold(Object initial, ContextCombiner op) {
        for (ContextElement element : elements.values()) {
            initial = op.apply(initial, element);
        }
        return initial;
    }
}
