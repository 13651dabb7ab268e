package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// A proxy whose calls (DataHolder.writeParcel) cannot throw RemoteException: a remote failure comes
// out unchecked.
public class BaseProxy extends ProxyBase {
    public BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public void transact(Parcel data, int code) {
        try {
            super.transact(data, code);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }
}
