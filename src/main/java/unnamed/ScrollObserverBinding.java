package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

// Adds a scroll listener to a view's tree observer; the view is held weakly, so the binding does not
// keep it alive.
public class ScrollObserverBinding {
    public final WeakReference viewRef;
    final Object listener;

    public ScrollObserverBinding(View view, Object listener) {
        this.viewRef = new WeakReference<>(view);
        this.listener = listener;
    }

    public void attach(ViewTreeObserver observer) {
        observer.addOnScrollChangedListener((ViewTreeObserver.OnScrollChangedListener) listener);
    }
}
