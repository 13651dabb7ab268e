/*
 * Declares no members; MetricsFactory makes new instances of it.
 */
package unnamed;

public class MetricTable {
}
