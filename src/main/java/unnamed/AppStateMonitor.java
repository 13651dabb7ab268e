package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

// Whether the app is in the foreground; DispatchTask 23 tells listeners when it went background.
public class AppStateMonitor {
    public final Object lock = new Object();
    public final AtomicBoolean foreground = new AtomicBoolean();
    public boolean trackingEnabled;
    public final ArrayList<ForegroundListener> listeners = new ArrayList<>();
}
