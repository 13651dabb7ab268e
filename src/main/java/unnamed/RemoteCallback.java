/*
 * Marks a binder-backed callback; RemoteCallbackProxy implements it through ProxyBase's
 * IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
}
