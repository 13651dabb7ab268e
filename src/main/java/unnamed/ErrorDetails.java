/*
 * An ErrorInfo subtype with the same message and code; ErrorMapper builds these from throwables.
 */
package unnamed;

public class ErrorDetails extends ErrorInfo {
    public ErrorDetails(String message, int code) {
        super(message, code);
    }
}
