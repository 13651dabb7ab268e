/*
 * Binder proxy for ClearcutService; it passes the remote binder and interface descriptor to
 * ProxyBase.
 */
package unnamed;

import android.os.IBinder;

public class ClearcutServiceProxy extends ProxyBase implements ClearcutService {
    public ClearcutServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
