package unnamed;

// A supplier of a value known when the graph is made.
public final class DataSupplier extends ContextSupplier {
    public static DataSupplier of(Object value) {
        DataSupplier s = new DataSupplier();
        s.value = value;
        return s;
    }

    public static DataSupplier ofString(String value) {
        return of(value);
    }
}
