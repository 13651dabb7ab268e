/*
 * Checked exception wrapping a cause; Exception sets its message to cause.toString(), or null.
 */
package unnamed;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
