/*
 * Passes a message and a throwable straight to the error method inherited from AdLog.
 */
package unnamed;

public class ErrorLogger extends AdLog {
    public static void logError(String message, Throwable error) {
        error(message, error);
    }
}
