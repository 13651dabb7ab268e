/*
 * Declares seven operations: two report a status code and a name, one takes input events, and four
 * (prepareWithId, prepare, createView, start) return a PendingResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

// The SDK's signal client, as ViewabilityProxy offers it.
public interface ViewabilityClient {
    int getStatus();

    String getName();

    PendingResult prepareWithId(Context context, String sdkId, View adView);

    PendingResult prepare(Context context);

    PendingResult createView(Context context, View adView, Activity activity);

    void onInputEvent(InputEvent inputEvent);

    PendingResult start();
}
