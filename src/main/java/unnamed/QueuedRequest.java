package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

// Binds the service that answers action in packageName; once connected, its binder is queued in
// results for fetchFromQueue to take.
public final class QueuedRequest implements ServiceConnection {
    public final LinkedBlockingQueue<RequestResult> results = new LinkedBlockingQueue<>();

    public QueuedRequest(Context context, String packageName, String action) {
        context.bindService(new Intent(action).setPackage(packageName), this, Context.BIND_AUTO_CREATE);
    }

    // No answer: a result without a binder.
    public static RequestResult fallback() { return new RequestResult(null); }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) { results.add(new RequestResult(binder)); }

    @Override
    public void onServiceDisconnected(ComponentName name) {}
}
