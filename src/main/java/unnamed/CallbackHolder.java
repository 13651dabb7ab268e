/*
 * Holds one optional callback whose invoke method takes and returns nothing.
 */
package unnamed;

public class CallbackHolder {
    public Callback callback;

    public interface Callback {
        void invoke();
    }
}
