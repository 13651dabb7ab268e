/*
 * A singleton over android.util.Log for error and debug lines.
 */
package unnamed;

import android.util.Log;

public final class WorkLogger {
    static final WorkLogger instance = new WorkLogger();

    public static WorkLogger get() {
        return instance;
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Only the first throwable is logged; with none, Log.d gets null and logs just the message.
     */
    public void debug(String tag, String message, Throwable... errors) {
        Log.d(tag, message, errors.length > 0 ? errors[0] : null);
    }
}
