/*
 * An unchecked exception that wraps the cause when making an instance fails.
 */
package unnamed;

public final class InstanceCreationException extends RuntimeException {
    public InstanceCreationException(Throwable cause) {
        super(cause);
    }
}
