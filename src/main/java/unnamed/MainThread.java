/*
 * A single shared Handler, made at class load, bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
