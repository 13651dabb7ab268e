/*
 * Client-side Binder proxy for a remote control interface; each method obtains a parcel from
 * BinderBase, writes any argument and sends it with its own transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderBase implements RemoteControl
{
    public ServiceProxy(final IBinder binder, final String descriptor, final byte b) {
        super(binder, descriptor, b);
    }
    
    @Override
    public final void setCallback(final RemoteCallback callback) {
        final Parcel parcel = this.obtainParcel();
        // Written as a binder interface so the remote side can call back into it.
        ParcelHelper.writeInterface(parcel, callback);
        // Codes 1 to 5 (setCallback, start, stop, reset, release) must match the codes the remote
        // end dispatches on.
        this.call(parcel, 1);
    }
    
    @Override
    public final void start() {
        this.call(this.obtainParcel(), 2);
    }
    
    @Override
    public final void stop() {
        this.call(this.obtainParcel(), 3);
    }
    
    @Override
    public final void reset() {
        this.call(this.obtainParcel(), 4);
    }
    
    @Override
    public final void release() {
        this.call(this.obtainParcel(), 5);
    }
}
