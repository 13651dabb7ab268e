/*
 * Wraps the binder a service connection gave; QueuedRequest.fallback makes one with null.
 */
package unnamed;

import android.os.IBinder;

public final class RequestResult {
    public final IBinder binder;

    public RequestResult(IBinder binder) { this.binder = binder; }
}
