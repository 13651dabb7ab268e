/*
 * toString gives the message, then the code in parentheses, e.g. "Timeout (2)".
 */
package unnamed;

public class LoadError extends ErrorInfo {
    public LoadError(String message, int code) {
        super(message, code);
    }

    @Override
    public String toString() {
        return message + " (" + code + ")";
    }
}
