/*
 * Supplies its factory field, which is null until assigned.
 */
package unnamed;

public final class MetricsModule implements ExecutorSupplier {
    public MetricsFactory factory;

    public Object get() {
        return factory;
    }
}
