/*
 * Returns its argument unchanged and throws NullPointerException when it is null.
 */
package unnamed;

public class Nullness {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
