/*
 * A callback that takes either a delivered value or a failure.
 */
package unnamed;

public interface FutureCallbackHandler {
    void accept(Object value);

    void onError(Throwable error);
}
