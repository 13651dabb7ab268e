/*
 * A success or failure callback; onResult is simply another route into onSuccess.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);

    default void onResult(Object value) {
        onSuccess(value);
    }
}
