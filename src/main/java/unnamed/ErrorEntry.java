package unnamed;

// One report; count is how many of its type this reporter has seen, this one included.
public final class ErrorEntry {
    public final int type;
    public final long elapsedRealtime;
    public final Throwable cause;
    public final String message;
    public final long count;

    public ErrorEntry(int type, long elapsedRealtime, Throwable cause, String message, long count) {
        this.type = type;
        this.elapsedRealtime = elapsedRealtime;
        this.cause = cause;
        this.message = message;
        this.count = count;
    }
}
