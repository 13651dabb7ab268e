/*
 * Starts an SDK given an on/off flag, a context and a listener, and may throw
 * InitializationException.
 */
package unnamed;

import android.content.Context;

public interface SdkInitializer {
    void initialize(boolean enabled, Context context, InitializationListener listener) throws InitializationException;
}
