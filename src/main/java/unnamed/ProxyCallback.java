package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

// The client's callback for a proxied request: code 1 the descriptor, 2 the descriptor and the
// request's extras, 3 the error's message and code.
public class ProxyCallback extends RemoteCallbackProxy implements Runnable {
    public ProxyCallback(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    // Kind 28, no binder: ViewabilityProxy's plain pipeline runs it when its fetch has ended.
    public ProxyCallback(ViewabilityProxy proxy, byte kind) {
        super(null, null);
    }

    @Override
    public void run() {
        AdLog.debug("Signal fetch done");
    }

    public void onSuccess(ParcelFileDescriptor fd) throws RemoteException {
        Parcel data = obtainData();
        fd.writeToParcel(data, 0);
        transact(data, 1);
    }

    public void onSuccessWithRequest(ParcelFileDescriptor fd, ProxyRequest request) throws RemoteException {
        Parcel data = obtainData();
        fd.writeToParcel(data, 0);
        data.writeBundle(request.extras);
        transact(data, 2);
    }

    public void onFailure(ErrorInfo error) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(error.message);
        data.writeInt(error.code);
        transact(data, 3);
    }
}
