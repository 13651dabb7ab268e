package app.flux.freedoor;

import android.os.Handler;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import unnamed.DispatchTask;
import unnamed.VpnStatus;

/** The quick-settings tile: DispatchTask case 0 refreshes it every second while it is shown. */
public class ConnectTileService extends TileService {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final DispatchTask refresh = new DispatchTask(this, (byte) 0);

    @Override
    public void onStartListening() {
        refresh.run();
    }

    @Override
    public void onStopListening() {
        handler.removeCallbacks(refresh);
    }

    @Override
    public void onClick() {
        HomeActivity.toggle(this);
    }

    /** Active while connecting, protected or blocking, as the home screen's button offers to disconnect. */
    public void updateTile() {
        Tile tile = getQsTile();
        if (tile == null) return;
        int state = VpnStatus.state;
        int[] labels = {R.string.state_off, R.string.state_connecting, R.string.state_protected, R.string.state_blocking};
        tile.setState(state == 0 ? Tile.STATE_INACTIVE : Tile.STATE_ACTIVE);
        tile.setSubtitle(getString(labels[state]));
        tile.updateTile();
    }
}
