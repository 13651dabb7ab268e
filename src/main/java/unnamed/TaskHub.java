package unnamed;

// Takes posted work with a time limit; the server-list cache is one (BackgroundTask case 0).
public class TaskHub {
    public final byte kind;

    public TaskHub(byte kind) {
        this.kind = kind;
    }

    // A hub of its own has no work to do.
    public void post(Signals signal, long timeoutMs) {
    }
}
