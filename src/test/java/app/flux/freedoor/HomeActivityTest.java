/*
 * Robolectric tests of the home screen, the quick-settings tile and the protection notification as
 * the tunnel state changes. Each test drives the state through AppLog.status, then lets the main
 * looper run and reads the views. As the assertions show, its second argument means 1 off, 2
 * connecting, 3 protected and 4 blocking. The state lives in statics (VpnStatus and
 * HomeActivity.firstConnect), so the @After method puts them back after every test.
 */
package app.flux.freedoor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.View;
import android.widget.TextView;

import app.flux.tunnel.TunnelService;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppLog;
import unnamed.BackgroundTask;
import unnamed.ProtectionUtils;
import unnamed.VpnStatus;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @After
    public void reset() {
        AppLog.status("off", 1);
        VpnStatus.reachable = null;
        HomeActivity.firstConnect = true;
    }

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Runs main-looper work due within the next second; each view assertion after a status change
     * follows a call to this.
     */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Compares the resource id the button background was created from, not the pixels drawn.
     */
    private static int drawable(HomeActivity home) {
        return shadowOf(home.connectButton.getBackground()).getCreatedFromResId();
    }

    /** Start: the app comes up off and asks for the notification permission (A5). */
    @Test
    public void launchShowsOff() {
        HomeActivity home = start();
        assertEquals("Not protected", home.stateText.getText().toString());
        assertEquals("Connect", home.actionText.getText().toString());
        assertEquals(R.drawable.connect_off, drawable(home));
        assertEquals(View.GONE, home.warningView.getVisibility());
        // On launch the activity asks only for the notification permission.
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    /** A1: each state as the connect flow sets it, the elapsed time and the country of the verified exit. */
    @Test
    public void showsEachState() {
        HomeActivity home = start();
        AppLog.status("connecting", 2);
        tick();
        assertEquals("Connecting…", home.stateText.getText().toString());
        assertEquals("Cancel", home.actionText.getText().toString());
        assertEquals(R.drawable.connect_connecting, drawable(home));

        AppLog.status("DE 203.0.113.4:443/tcp", 3);
        // Connected 125 s ago is 2 min 5 s, shown as 02:05 while under an hour.
        VpnStatus.connectedAt = System.currentTimeMillis() - 125_000;
        // The country and flag in the detail follow the code in parentheses here, DE giving
        // Germany.
        VpnStatus.serverName = "198.51.100.23 (DE)";
        tick();
        assertEquals("Protected", home.stateText.getText().toString());
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA Germany  \u00b7  Connected for 02:05", home.detailText.getText().toString());
        assertEquals(R.drawable.connect_protected, drawable(home));

        // Blocking with reachable false shows the offline text and the warning view, and the
        // button still offers Disconnect.
        VpnStatus.reachable = false;
        AppLog.status("offline", 4);
        tick();
        assertEquals("Blocking traffic", home.stateText.getText().toString());
        assertEquals(home.getString(R.string.state_offline_detail), home.detailText.getText().toString());
        assertEquals(R.drawable.connect_blocking, drawable(home));
        assertEquals(View.VISIBLE, home.warningView.getVisibility());
        assertEquals("Disconnect", home.actionText.getText().toString());
    }

    /** Rules of A1: from an hour h:mm:ss, no flag before the exit is verified, dialog 1 only on the first drop. */
    @Test
    public void formatsAndDialogRules() {
        HomeActivity home = start();
        AppLog.status("DE 203.0.113.4:443/tcp", 3);
        // 3,725,000 ms is 1 h 2 min 5 s; from an hour on, the format is h:mm:ss with no leading
        // zero.
        VpnStatus.connectedAt = System.currentTimeMillis() - 3_725_000;
        tick();
        assertEquals("Connected for 1:02:05", home.detailText.getText().toString());

        // Blocking with reachable still null gives the plain blocking text, no warning and the
        // first drop's dialog.
        AppLog.status("tunnel down", 4);
        tick();
        assertEquals(home.getString(R.string.state_blocking_detail), home.detailText.getText().toString());
        assertEquals(View.GONE, home.warningView.getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.dismiss();
        // Clearing the shadow's record means the later null check sees only dialogs shown after
        // this point.
        ShadowAlertDialog.reset();

        AppLog.status("Some server", 3);
        tick();
        // A second drop shows no dialog, because firstConnect is put back only by the @After
        // method.
        AppLog.status("tunnel down", 4);
        tick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** A2: the button starts the tunnel when off (after consent) and stops it otherwise; the tile follows. */
    @Test
    public void buttonAndTileStartAndStop() {
        HomeActivity home = start();
        // Off and without consent, the click starts the VPN consent activity for a result;
        // RESULT_OK then starts TunnelService with no action.
        home.connectButton.performClick();
        Intent consent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertNotNull(consent);
        shadowOf(home).receiveResult(consent, HomeActivity.RESULT_OK, null);
        Intent started = shadowOf(home).getNextStartedService();
        assertEquals(TunnelService.class.getName(), started.getComponent().getClassName());
        assertNull(started.getAction());

        // A null prepare result means consent is already held, so the tile can start or stop the
        // service itself.
        ShadowVpnService.setPrepareResult(null);
        AppLog.status("Berlin (DE)", 3);
        ConnectTileService tileService = Robolectric.setupService(ConnectTileService.class);
        tileService.onStartListening();
        Tile tile = tileService.getQsTile();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        assertEquals("Protected", tile.getSubtitle().toString());
        // Clicking while protected sends ACTION_STOP to the service.
        tileService.onClick();
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TunnelService.ACTION_STOP, stop.getAction());

        AppLog.status("off", 1);
        tick();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
        // Once off, the click starts the service with no action, as the button did.
        tileService.onClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    /** A5: notification 1 on the "protection" channel, per state, opening the app. */
    @Test
    public void notificationPerState() {
        TunnelService service = Robolectric.setupService(TunnelService.class);
        // Each row holds the state number, the expected title and the expected text; connecting
        // and blocking share the same text.
        String[][] expected = {{"2", "Connecting", "Traffic is blocked until the VPN is connected."},
                {"3", "Protected", "Your traffic goes through the VPN."},
                {"4", "Blocking traffic", "Traffic is blocked until the VPN is connected."}};
        for (String[] e : expected) {
            AppLog.status("Berlin (DE)", Integer.parseInt(e[0]));
            ProtectionUtils.showProtectionNotification(service);
            Notification n = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1);
            assertEquals("protection", n.getChannelId());
            assertEquals(e[1], n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(e[2], n.extras.getString(Notification.EXTRA_TEXT));
            // The notification is ongoing in every state, and its content intent targets
            // HomeActivity.
            assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            assertEquals(HomeActivity.class.getName(),
                    shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
    }

    /** A7: the update failure text. */
    @Test
    public void updateFailedText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Kind 4 with a TextView writes the update failure text into it.
        new BackgroundTask(view, (byte) 4).run();
        assertEquals("Update failed", view.getText().toString());
    }
}
