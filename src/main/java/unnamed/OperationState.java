/*
 * Records an operation's latest error and whether it completed; each setter overwrites the
 * previous value.
 */
package unnamed;

public class OperationState {
    public Throwable error;
    public boolean completed;

    public void recordError(Throwable error) {
        this.error = error;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
