package unnamed;

import android.os.IBinder;
import android.os.Parcel;

// The proxies' own names for obtainData and transact; the byte selects nothing.
public class BinderBase extends BaseProxy {
    public BinderBase(IBinder remote, String descriptor, byte unused) {
        super(remote, descriptor);
    }

    public Parcel obtainParcel() {
        return obtainData();
    }

    public void call(Parcel data, int code) {
        transact(data, code);
    }
}
