/*
 * Holds a Uri and a descendants flag, both final and set once by the constructor.
 */
package unnamed;

import android.net.Uri;

public final class UriTrigger {
    public final Uri uri;
    public final boolean triggerForDescendants;

    public UriTrigger(Uri uri, boolean triggerForDescendants) {
        this.uri = uri;
        this.triggerForDescendants = triggerForDescendants;
    }
}
