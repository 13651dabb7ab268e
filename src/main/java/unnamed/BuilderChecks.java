/*
 * Throws IllegalStateException naming the type, e.g. "a.B must be set", when module is null.
 */
package unnamed;

public final class BuilderChecks {
    public static void requireSet(Object module, Class type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
