/*
 * Base callback for session events in which every hook is an empty default, with
 * onCommandWithResult returning null, except onEvent, which each subclass must implement.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public abstract class SessionCallback
{
    public void onCommand(Bundle params, String action) {}

    public Bundle onCommandWithResult(Bundle params, String action) {
        return null;
    }

    public void onRequestResult(int resultCode, int requestId, Bundle params) {}

    public void onSessionEvent(Bundle data, String event) {}

    public void onNotify(Bundle params) {}

    public void onUriRequest(int sessionId, Uri uri, boolean canPositionChanged, Bundle sessionCallbackBundle) {}

    public abstract void onEvent(int eventType, Bundle extras);
}
