package unnamed;

import android.content.Context;

// prefs is the SharedPreferences file that store (TaggedDispatcher(context)) writes.
public class PrefsHolder {
    public final TaggedDispatcher store;
    public final Object prefs;

    public PrefsHolder(Context context) {
        store = new TaggedDispatcher(context);
        prefs = store.secondary;
    }
}
