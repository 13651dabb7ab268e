package unnamed;

// Gives one value: the first one its source builds, kept for every later get().
public class ContextSupplier implements ExecutorSupplier {
    public Object value;
    ExecutorSupplier source;

    public static ContextSupplier cached(ExecutorSupplier source) {
        ContextSupplier s = new ContextSupplier();
        s.source = source;
        return s;
    }

    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
