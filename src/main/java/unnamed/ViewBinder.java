/*
 * Binds an EventListenerHolder to a View; the test's binder only records the call.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bind(View view, EventListenerHolder listeners);
}
