package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// Where interrupted downloads resume, kept and cleared like DownloadStore.
public final class ResumeStore extends DownloadStore {
    public ResumeStore(SharedPreferences prefs) { super(prefs); }

    public static ResumeStore getInstance(Context context) { return new ResumeStore(context.getSharedPreferences("resume", Context.MODE_PRIVATE)); }
}
