package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

// Client of a Google Play service, which runs outside: whoever binds the service sets service.
public class ServiceClient {
    public final ServiceClient connection = this;
    public RemoteService service;

    public ServiceClient(Context context, Looper looper, Object callbacks, Object failureListener, byte kind) {
    }

    public RemoteService getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
