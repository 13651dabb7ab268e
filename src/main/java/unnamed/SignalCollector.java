package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface SignalCollector {
    void onTouchEvent(MotionEvent event);

    void onDetached();

    JSONObject collectSignals();

    JSONObject collectClickSignals();
}
