/*
 * Provider whose default get returns details(), so implementers supply only the typed
 * PackageDetails.
 */
package unnamed;

public interface DetailsModule extends ExecutorSupplier {
    PackageDetails details();

    default Object get() {
        return details();
    }
}
