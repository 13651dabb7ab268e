/*
 * Wraps a caller-supplied anchor view in a frame sized from the banner spec, then keeps that
 * anchor pinned to the top of the window while the frame scrolls. The frame registers itself for
 * scroll and global-layout events on its view tree. Each event moves the anchor by the negative of
 * the frame's own window offset. A RelativeLayout with optional header and footer strips from the
 * spec's style JSON is added after the anchor, so it is drawn over it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.json.JSONObject;

public final class StickyBannerView extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public View anchorView;

    public StickyBannerView(Context context) {
        super(context);
        this.context = context;
    }

    public static StickyBannerView create(Context context, View anchorView, BannerSpec spec){
        StickyBannerView banner = new StickyBannerView(context);
        List<BannerSize> sizes = spec.sizes;

        if (!sizes.isEmpty()) {
            Resources resources = context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    BannerSize size = sizes.get(0);
                    // Only the first size is used, converted from dp to pixels and truncated by
                    // the int cast. For example, 320×50 at density 2.0 gives a 640×100 px frame.
                    // An empty list, or missing resources, leaves the layout params unset.
                    int w = (int) (size.width * displayMetrics.density);
                    int h = (int) (size.height * displayMetrics.density);
                    banner.setLayoutParams(new FrameLayout.LayoutParams(w, h));
                }
            }
        }

        banner.anchorView = anchorView;
        // Android's addView throws if the anchor already has a parent, so the caller must pass a
        // detached view.
        banner.addView(anchorView);

        ViewObserverRegistry observers = ServiceLocator.instance.viewObservers;
        // Attach this view as listener to its own tree observer while that observer is alive.
        ScrollObserverBinding scrollBinding = new ScrollObserverBinding(banner, banner);
        View scrollView = (View) scrollBinding.viewRef.get();
        ViewTreeObserver scrollObserver;
        // Attaching is skipped when the reference yields no view or the observer is dead. In
        // either case the scroll listener is never registered.
        if (scrollView == null || (scrollObserver = scrollView.getViewTreeObserver()) == null
                || !scrollObserver.isAlive()) {
            scrollObserver = null;
        }
        if (scrollObserver != null) {
            scrollBinding.attach(scrollObserver);
        }

        LayoutObserverBinding layoutBinding = new LayoutObserverBinding(banner, banner);
        View layoutView = (View) layoutBinding.viewRef.get();
        ViewTreeObserver layoutObserver = null;
        if (layoutView != null) {
            ViewTreeObserver observer = layoutView.getViewTreeObserver();
            if (observer != null && observer.isAlive()) {
                layoutObserver = observer;
            }
        }
        if (layoutObserver != null) {
            layoutBinding.attach(layoutObserver);
        }
        // header and footer overlay, added above the anchor view
        JSONObject customStyle = spec.style;
        // Added last, so it sits above the anchor. With neither header nor footer present, it is
        // still added, but empty.
        RelativeLayout sideBar = new RelativeLayout(context);
        JSONObject header = customStyle.optJSONObject("header");

        if (header != null) {
            banner.addHeaderFooter(header, sideBar, RelativeLayout.ALIGN_PARENT_TOP);
        }
        JSONObject footer = customStyle.optJSONObject("footer");
        if (footer != null) {
            banner.addHeaderFooter(footer, sideBar, RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        banner.addView(sideBar);

        return banner;
    }

    public void addHeaderFooter(JSONObject options, RelativeLayout sideBar, int alignParentEdge) {
        TextView headerFooter = new TextView(context);
        headerFooter.setTextColor(Color.WHITE);
        headerFooter.setBackgroundColor(Color.BLACK);
        headerFooter.setGravity(Gravity.CENTER);
        headerFooter.setText(options.optString("text", ""));
        // Missing keys fall back to empty text, text size 11, padding 0 dp and height 15 dp.
        // Padding and height are cast to int before the dp-to-px conversion, so fractional dp
        // values are truncated.
        headerFooter.setTextSize((float) options.optDouble("text_size", 11));
        int padding = SdkEnvironment.instance.displayUtils.dpToPx(context, (int) options.optDouble("padding", 0));
        headerFooter.setPadding(0, padding, 0, padding);
        int height = SdkEnvironment.instance.displayUtils.dpToPx(context, (int) options.optDouble("height", 15));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.addRule(alignParentEdge);
        sideBar.addView(headerFooter, lp);
    }

    @Override
    public void onScrollChanged() {
        int[] coordinates = new int[2];
        getLocationInWindow(coordinates);
        int oldY = coordinates[1];
        // The anchor's Y is relative to this frame, so it is set to minus the frame's window Y.
        // For example, a frame at window y 300 puts the anchor at -300, which is window y 0.
        anchorView.setY(-oldY);
    }

    @Override
    public void onGlobalLayout() {
        int[] coordinates = new int[2];
        getLocationInWindow(coordinates);
        int oldY = coordinates[1];
        anchorView.setY(-oldY);
    }
}
