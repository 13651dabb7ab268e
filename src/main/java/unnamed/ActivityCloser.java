/*
 * Pairs an activity with a flag marking whether it should finish.
 */
package unnamed;

import android.app.Activity;

public class ActivityCloser {
    public Activity activity;
    public boolean shouldFinish;
}
