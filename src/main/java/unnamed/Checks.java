/*
 * Static guards that always throw when reached: reportNull a NullPointerException, fail an
 * IllegalStateException, and require a MalformedDataException only when its condition is false.
 */
package unnamed;

public class Checks {
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message, boolean ok) throws MalformedDataException {
        if (!ok) {
            throw MalformedDataException.create(null, message);
        }
    }
}
