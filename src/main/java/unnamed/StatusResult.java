package unnamed;

import android.app.PendingIntent;

// A call's outcome from Play services: status code, message and the intent that resolves it.
public class StatusResult {
    public final int code;
    public final String message;
    public final PendingIntent resolution;

    public StatusResult(int code, String message, PendingIntent resolution) {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
    }
}
