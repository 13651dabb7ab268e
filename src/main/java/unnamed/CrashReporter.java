/*
 * getInstance records the Context's package name on the one shared instance, so call it before
 * report to fill the app parameter. A report that passes sampling is one ping whose query carries
 * app, tag and the stack trace.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

// Sends sampled SDK exceptions to the ad server's exception endpoint (AppConfig.exceptionUrl); with
// none set there is nowhere to send them.
public class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();
    public String packageName;

    public static CrashReporter getInstance(Context context) {
        instance.packageName = context.getPackageName();
        return instance;
    }

    public void report(String tag, Throwable th) {
        report(th, tag, ((Double) ReportingFlags.SAMPLE_RATE.get()).floatValue());
    }

    public void report(Throwable th, String tag, float sampleRate) {
        String endpoint = AppConfig.exceptionUrl;
        // Math.random lies in [0, 1), so a rate of 0.25 sends about a quarter of reports, 0 sends
        // none and 1 sends all.
        if (endpoint == null || Math.random() >= sampleRate) {
            return;
        }
        UrlPinger.instance.ping(Uri.parse(endpoint).buildUpon().appendQueryParameter("app", packageName)
                .appendQueryParameter("tag", tag).appendQueryParameter("trace", Log.getStackTraceString(th))
                .build().toString(), null, null, null);
    }
}
