package app.flux.freedoor;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.LinkedHashMap;

import unnamed.AppConfig;
import unnamed.TaggedDispatcher;

public class FreeDoorApp extends Application {
    /** The diagnostics dispatcher (kind 2); both names are read, and both are this one object. */
    public static TaggedDispatcher diagnostics, dispatcher;
    /** The last successful attempt's report, the base of the speed test's record. */
    public static LinkedHashMap lastReport;

    @Override
    public void onCreate() {
        super.onCreate();
        diagnostics = dispatcher = new TaggedDispatcher(this);
        // Turns on the connect flow's attempt reports, which go to this dispatcher.
        AppConfig.attemptListener = dispatcher;
        // The status notification posts to this channel (ProtectionUtils).
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("protection", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
    }
}
