package app.flux.freedoor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.flux.tunnel.TunnelService;
import unnamed.DispatchTask;
import unnamed.VpnStatus;

/** The home screen: DispatchTask case 2 redraws it every second from the tunnel state. */
public class HomeActivity extends Activity {
    /** Dialog 1 shows only on the first protected-to-blocking change in the process. */
    public static boolean firstConnect = true;
    public static boolean isRunning;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public View connectButton, warningView;
    public TextView actionText, stateText, detailText;
    /** The state seen by the previous refresh. */
    public int lastState;
    private final DispatchTask refresh = new DispatchTask(this, (byte) 2);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        connectButton = findViewById(R.id.connect_button);
        warningView = findViewById(R.id.warning_view);
        actionText = findViewById(R.id.action_text);
        stateText = findViewById(R.id.state_text);
        detailText = findViewById(R.id.detail_text);
        connectButton.setOnClickListener(v -> toggle(this));
        // The status notification shows from Android 13 on only once this is granted.
        requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        refresh.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
        handler.removeCallbacks(refresh);
    }

    public void setConnected(boolean connected) {
        connectButton.setActivated(connected);
    }

    /**
     * Starts the tunnel when off, stops it otherwise. Without the user's VPN consent the system
     * dialog comes first, and the tunnel starts once it is granted.
     */
    public static void toggle(Context context) {
        Intent intent = new Intent(context, TunnelService.class);
        if (VpnStatus.state != 0) {
            context.startService(intent.setAction(TunnelService.ACTION_STOP));
            return;
        }
        Intent consent = VpnService.prepare(context);
        if (consent == null) {
            context.startService(intent);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(consent, 1);
        } else {
            context.startActivity(new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            startService(new Intent(this, TunnelService.class));
        }
    }
}
