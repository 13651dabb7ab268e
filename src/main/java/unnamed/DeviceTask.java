/*
 * Immutable holder of a context, an ad request config, a task tracker and a kind byte, all set
 * once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class DeviceTask {
    public final Context context;
    public final AdRequestConfig config;
    public final TaskTracker tracker;
    public final byte kind;

    public DeviceTask(Context context, AdRequestConfig config, TaskTracker tracker, byte kind) {
        this.context = context;
        this.config = config;
        this.tracker = tracker;
        this.kind = kind;
    }
}
