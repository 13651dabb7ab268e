package unnamed;

import android.util.Log;

/** The app's log, and the status lines that move the tunnel state (VpnStatus). */
public final class AppLog {
    public static void log(String text) {
        Log.i("FreeDoor", text);
    }

    /**
     * code 1 off, 2 connecting, 3 protected (text names the server), 4 blocking (text is the reason):
     * VpnStatus.state is code - 1.
     */
    public static void status(String text, int code) {
        log(text);
        if (code == 3) {
            VpnStatus.serverName = text;
            VpnStatus.connectedAt = System.currentTimeMillis();
        } else if (code == 4) {
            VpnStatus.blockReason = text;
        }
        VpnStatus.state = code - 1;
    }
}
