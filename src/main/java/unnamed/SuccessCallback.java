/*
 * Declares onSuccess, taking the produced value as a plain Object.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object value);
}
