/*
 * attach adds the held listener to the given ViewTreeObserver's global layout listeners, so every
 * later layout pass on that tree calls it until it is removed.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

// ScrollObserverBinding for a global layout listener.
public final class LayoutObserverBinding extends ScrollObserverBinding {
    public LayoutObserverBinding(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view, listener);
    }

    @Override
    public void attach(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
    }
}
