package unnamed;

// A failure passed where a result may go, so the receiver can tell the two apart.
public class ErrorWrapper {
    public final Throwable error;

    public ErrorWrapper(Throwable error) {
        this.error = error;
    }
}
