/*
 * Checks that a value is not null by delegating to Guard.notNull.
 */
package unnamed;

public final class Preconditions {
    public static void checkNotNull(Object value) {
        Guard.notNull(value);
    }
}
