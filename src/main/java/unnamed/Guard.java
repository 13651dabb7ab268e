/*
 * Throws NullPointerException when the value is null; otherwise does nothing.
 */
package unnamed;

import java.util.Objects;

public final class Guard {
    public static void notNull(Object value) {
        Objects.requireNonNull(value);
    }
}
