/*
 * Logs a warning message under the given tag through Android's Log.
 */
package unnamed;

import android.util.Log;

public class FutureHolder {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
