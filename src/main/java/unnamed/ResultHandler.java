/*
 * Receives values through onEvent and errors through onFailure.
 */
package unnamed;

public interface ResultHandler {
    void onEvent(Object value);

    void onFailure(Throwable error);
}
