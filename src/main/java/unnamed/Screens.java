/*
 * Display helpers that read the given context's current display metrics on each call.
 */
package unnamed;

import android.content.Context;

public class Screens {
    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // 640 dp at density 2 is 1280 px.
    public static int dpToPx(Context context, int dp) {
        // Math.round rather than a cast, so 1 dp at density 1.5 gives 2 px, not 1.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
