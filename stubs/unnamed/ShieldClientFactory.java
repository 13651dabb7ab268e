// The AdShield client of Google Play services (outside): a stand-in keeping what it was made with.
package unnamed;

import android.content.Context;

public class ShieldClientFactory {
    public final Context context;
    public final String name;

    ShieldClientFactory(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public static ShieldClientFactory create(Context context, String name) {
        return new ShieldClientFactory(context, name);
    }
}
