/*
 * Wraps the unchecked exceptions for bad arguments, bad state and code that must not be reached.
 */
package unnamed;

// Throw helpers; each always throws.
public class Errors {
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The message is prefix followed by detail, so prefix "bad: " and detail "x" give "bad: x"; a
     * null prefix or detail throws NullPointerException instead.
     */
    public static void illegalState(String detail, String prefix) {
        throw new IllegalStateException(prefix.concat(detail));
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }
}
