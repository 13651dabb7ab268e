/*
 * Applies config updates to a GestureController, with kind choosing the key that is read: 0 reads
 * "gesture" and any other value reads "test_mode_enabled". A missing or empty value leaves the
 * controller untouched.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class GestureConfigListener extends ConfigListener
{
    public final byte kind;
    public final GestureController controller;

    public GestureConfigListener(GestureController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onConfigChanged(HashMap configUpdates) {
        switch (this.kind) {

            case 0:
                String gesture = (String) configUpdates.get("gesture");
                if (!TextUtils.isEmpty(gesture)) {
                    byte gestureIndex = -1;
                    // The hashCode switch only narrows the candidates; equals confirms the string,
                    // so a colliding value still falls through with gestureIndex -1.
                    switch (gesture.hashCode()) {
                        default:
                            break;
                        case 97520651:
                            if (gesture.equals("flick")) { gestureIndex = 0; }
                            break;
                        case 109399814:
                            if (gesture.equals("shake")) { gestureIndex = 1; }
                            break;
                    }
                    // Index 0 selects FLICK, 1 selects SHAKE, and any other non-empty string, such
                    // as "tap", resets to NONE, each call passing true as the second argument.
                    if (gestureIndex != 0) {
                        if (gestureIndex != 1) {
                            this.controller.setGesture(GestureType.NONE, true);
                            break;
                        }
                        this.controller.setGesture(GestureType.SHAKE, true);
                        break;
                    }
                    this.controller.setGesture(GestureType.FLICK, true);
                    break;
                }
                break;

            default:
                String testMode = (String) configUpdates.get("test_mode_enabled");
                if (!TextUtils.isEmpty(testMode)) {
                    // Only the exact lowercase string "true" enables test mode; "TRUE" or "1"
                    // disables it.
                    this.controller.setTestMode(testMode.equals("true"));
                }
        }
    }
}
