/*
 * Binder proxy that passes the remote IBinder, interface name and byte straight to BinderBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteProxy extends BinderBase implements IInterface {
    public RemoteProxy(IBinder remote, String interfaceName, byte dummy) {
        super(remote, interfaceName, dummy);
    }
}
