/*
 * Immutable pair of an error message and an integer code, both set at construction.
 */
package unnamed;

public class ErrorInfo {
    public final String message;
    public final int code;

    public ErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
