/*
 * Exposes the device's SDK_INT API level, boxed once when the class loads.
 */
package unnamed;

import android.os.Build;

public final class PlatformVersion {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;
}
