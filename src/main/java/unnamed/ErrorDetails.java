package unnamed;

public class ErrorDetails {
    public final String message;
    public final int code;

    public ErrorDetails(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
