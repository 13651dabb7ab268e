/*
 * Creates a new MetricTable on each call.
 */
package unnamed;

public final class MetricsFactory {
    public MetricTable create() {
        return new MetricTable();
    }
}
