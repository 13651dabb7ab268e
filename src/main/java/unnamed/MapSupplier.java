/*
 * An ExecutorSupplier whose get is narrowed to return a Map.
 */
package unnamed;

import java.util.Map;

public interface MapSupplier extends ExecutorSupplier {
    Map get();
}
