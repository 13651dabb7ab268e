/*
 * Lets outside code complete a PendingResult through the public setResult method.
 */
package unnamed;

public class ResultCompletionSource extends PendingResult {
    public void setResult(Object result) {
        set(result);
    }
}
