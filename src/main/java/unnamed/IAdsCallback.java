/*
 * Binder interface for setting an event listener on the callback and destroying it.
 */
package unnamed;

import android.os.IInterface;

public interface IAdsCallback extends IInterface {

    void setCallbackListener(AdEventData renderer);

    void destroy();
}
