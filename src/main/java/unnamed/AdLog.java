/*
 * Forwards ad messages to Android's Log at debug, info, warning and error levels, all under the
 * tag "Ads", passing any throwable along for its stack trace.
 */
package unnamed;

import android.util.Log;

// The SDK's log, tag "Ads".
public class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void info(String message, Throwable error) {
        Log.i("Ads", message, error);
    }

    public static void warning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
