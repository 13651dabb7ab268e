package unnamed;

import android.os.IBinder;

// A callback living in another process, called through its binder.
public class RemoteCallbackProxy extends ProxyBase implements RemoteCallback {
    public RemoteCallbackProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
