package unnamed;

public class LoadError {
    public final String message;
    public final int code;

    public LoadError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return message + " (" + code + ")";
    }
}
