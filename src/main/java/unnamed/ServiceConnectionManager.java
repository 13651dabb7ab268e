package unnamed;

import android.os.IInterface;

// Holds a bound service; DispatchTask 27 lets go of it when the service disconnects.
public abstract class ServiceConnectionManager {
    public IInterface service;
    public DeathHandler deathRecipient;
    public boolean connected;

    public abstract void notifyDisconnected();
}
