/*
 * Adds a warning method that logs to Android's Log under the tag "Ads".
 */
package unnamed;

import android.util.Log;

public class Logger extends AdLog {
    public static void warning(String message) {
        Log.w("Ads", message);
    }
}
