package unnamed;

import android.os.IInterface;

// The Clearcut logger service of Google Play services (outside); reached through ClearcutServiceProxy.
public interface ClearcutService extends IInterface {
}
