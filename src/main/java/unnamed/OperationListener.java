/*
 * Receives an OperationState through its single method, onFinished.
 */
package unnamed;

public interface OperationListener {
    void onFinished(OperationState state);
}
