package unnamed;

// Kind 1 adds an element to a context: a copy of the context with the element under its key,
// replacing one with the same key.
public final class ContextCombiner {
    public ContextCombiner(byte kind) {}

    public Object apply(Object context, ContextElement element) {
        TaskContext sum = new TaskContext();
        sum.elements.putAll(((TaskContext) context).elements);
        sum.elements.put(element.key, element);
        return sum;
    }
}
