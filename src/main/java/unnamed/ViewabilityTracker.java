/*
 * Declares a tracker driven by Android views. Callers register a container view with maps of
 * clickable views and ad data, update or record media views, and move the tracker through start,
 * pause, resume, stop and destroy. State is carried across instance recreation through saveState
 * and restoreState Bundles, touches are handed in through handleTouch, and view and ad data come
 * back as JSONObjects.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

public interface ViewabilityTracker {

    boolean handleBundle(Bundle bundle);

    void setListener(ViewabilityListener listener);

    void setEventListener(EventListener listener);

    void setEventHandler(EventHandler handler);

    void prepareView(
            View adContainerView,
            Map clickableViews,
            Map nativeAdData,
            ImageView.ScaleType imageScaleType);

    void updateMediaView(
            View view,
            View mainImageView,
            Map nativeAdData,
            Map clickableViews,
            boolean needBoundaryCheck,
            ImageView.ScaleType imageScaleType);

    JSONObject collectViewData(
            View mediaView,
            Map clickableViews,
            Map nativeAdData,
            ImageView.ScaleType imageScaleType);

    JSONObject collectAdData(
            View mediaView,
            Map clickableViews,
            Map nativeAdData,
            ImageView.ScaleType imageScaleType);

    void updateViewData(
            View mediaContentView,
            Map clickableViews,
            Map nativeAdData,
            ImageView.ScaleType imageScaleType);

    void registerViews(
            View adContainerView,
            Map clickableViews,
            Map nativeAdData,
            View.OnTouchListener touchListener,
            View.OnClickListener clickListener);

    void unregisterView(View adContainerView);

    void startTracking();

    void pause();

    void resume();

    void stopTracking();

    void destroy();

    void restoreState(Bundle savedInstanceState);

    void saveState(Bundle outState);

    void recordClickEvent(String message);

    /**
     * Like updateMediaView, it takes the main image view, the boundary-check flag and the scale
     * type, plus a media content view and an int trackingId.
     */
    void recordViewData(
            View mainImageView,
            View mediaContentView,
            Map clickableViews,
            Map nativeAdData,
            boolean needBoundaryCheck,
            ImageView.ScaleType imageScaleType,
            int trackingId);

    void trackView(View mainImageView);

    /**
     * isStarted, getVisibilityState and isImpressionRecorded form the query side; apart from
     * handleBundle and the two collect methods, every other method returns nothing.
     */
    boolean isStarted();

    int getVisibilityState();

    void handleTouch(View view, MotionEvent motionEvent);

    boolean isImpressionRecorded();
}
