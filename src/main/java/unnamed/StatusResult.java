package unnamed;

import android.app.PendingIntent;

// A call's outcome from Play services; its one caller gives no message or resolution.
public class StatusResult {
    public final int code;

    public StatusResult(int code, String message, PendingIntent resolution) {
        this.code = code;
    }
}
