package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// Downloads in progress, kept in their own preferences file; clear forgets them all.
public class DownloadStore {
    public final SharedPreferences prefs;

    public DownloadStore(SharedPreferences prefs) { this.prefs = prefs; }

    public static DownloadStore getInstance(Context context) { return new DownloadStore(context.getSharedPreferences("downloads", Context.MODE_PRIVATE)); }

    public void clear() { prefs.edit().clear().commit(); }
}
