package unnamed;

public class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
    }

    /** Creates an {@code ErrorCodeException} with a customized message. */
    public ErrorCodeException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Constructs a new {@code ErrorCodeException} that is populated with the given detail message
     * and captured throwable; the error code is 1.
     */
    public ErrorCodeException(String message, Throwable throwable) {
        super(message, throwable);
        this.errorCode = 1;
    }
}
