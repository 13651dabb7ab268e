/*
 * A checked exception that wraps the cause of an initialization failure.
 */
package unnamed;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
