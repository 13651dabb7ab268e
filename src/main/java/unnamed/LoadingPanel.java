package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

// The loading window over an ad activity; DispatchTask 16 sizes it.
public class LoadingPanel {
    public Activity activity;
    public View loadingView;
    public WindowManager windowManager;

    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }
}
