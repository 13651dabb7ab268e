package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

// Binds a browser's custom tabs service (DispatchTask 28); session is its binder while connected.
public class CustomTabsBinder implements ServiceConnection {
    public Context context;
    public Context appContext;
    public IBinder session;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        session = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        session = null;
    }
}
