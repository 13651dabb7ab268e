/*
 * A ContextProvider whose context method returns getContext, the same value the inherited get
 * gives.
 */
package unnamed;

import android.content.Context;

public interface ContextModule extends ContextProvider {
    default Context context() {
        return getContext();
    }
}
