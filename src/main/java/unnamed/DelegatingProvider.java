/*
 * A provider interface that only inherits ExecutorSupplier's single get method.
 */
package unnamed;

public interface DelegatingProvider extends ExecutorSupplier {
}
