/*
 * Holds a result callback in a mutable field, which is null until set.
 */
package unnamed;

public class PendingCall {
    public ResultCallback callback;
}
