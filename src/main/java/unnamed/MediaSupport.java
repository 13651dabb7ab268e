/*
 * Two static helpers: one logs a warning through Android's Log, one hands a subtitle to a cue
 * output.
 */
package unnamed;

import android.util.Log;

public class MediaSupport {
    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void emit(ObjectTriple subtitle, CueOutput output) {
        output.accept(subtitle);
    }
}
