package app.flux.tunnel;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AppLog;
import unnamed.BackgroundTask;
import unnamed.ConnectRequest;
import unnamed.DataHolder;
import unnamed.EngineSession;
import unnamed.NetworkHandle;
import unnamed.ProtectionUtils;
import unnamed.ServerProfile;
import unnamed.TraceInfo;
import unnamed.TunnelConnector;
import unnamed.VpnEngine;
import unnamed.VpnStatus;

/**
 * The VPN. A start runs TunnelConnector.connectWithFallback on its own thread, with the extras "country" and
 * "server" (the preferred server id), or for an imported config "config", "username" and "password";
 * ACTION_STOP stops the tunnel.
 */
public class TunnelService extends VpnService {
    public static final String ACTION_STOP = "app.flux.tunnel.STOP";

    /** Whether the user wants the tunnel: an attempt that starts while it is off stops instead. */
    public static final class Controller {
        public volatile boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public final Controller controller = new Controller();
    public final Executor executor = Executors.newCachedThreadPool();
    public volatile NetworkHandle network;
    public volatile String networkId, lastNetworkId;
    public volatile TraceInfo directExit;
    public volatile ConnectRequest pendingRequest;
    public volatile EngineSession session;
    public volatile VpnEngine engine;
    public volatile boolean stopping;
    volatile int attempt;
    DataHolder records;
    ParcelFileDescriptor blocker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent i = intent == null ? new Intent() : intent;
        controller.enabled = !ACTION_STOP.equals(i.getAction());
        if (!controller.enabled) {
            stopTunnel();
            stopSelf();
            return START_NOT_STICKY;
        }
        String config = i.getStringExtra("config");
        connect(new ConnectRequest(config != null, i.getStringExtra("country"), config, i.getStringExtra("username"),
                i.getStringExtra("password"), i.getStringExtra("server"), null));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        controller.enabled = false;
        stopTunnel();
        super.onDestroy();
    }

    /** A new attempt, which supersedes any running one. */
    public synchronized void connect(ConnectRequest request) {
        int id = ++attempt;
        stopping = false;
        block();
        executor.execute(() -> new TunnelConnector(this).connectWithFallback(request, id));
    }

    public boolean isCurrentAttempt(int id) {
        return id == attempt;
    }

    /** Until the service stops, traffic outside a working tunnel goes to a tun whose packets are dropped. */
    void block() {
        if (blocker != null) return;
        try {
            blocker = new Builder().addAddress(InetAddress.getByAddress(new byte[] {10, 7, 0, 1}), 32)
                    .addRoute(InetAddress.getByAddress(new byte[4]), 0).establish();
        } catch (IOException | RuntimeException e) {
            AppLog.log("cannot block traffic: " + e);
        }
        // establish gives null when the app is not prepared (and always under Robolectric)
        if (blocker != null) new Thread(new BackgroundTask(blocker, (byte) 5), "blocker").start();
    }

    public synchronized void stopTunnel() {
        attempt++;
        stopping = true;
        killOpenVpn();
        try {
            if (blocker != null) blocker.close();
        } catch (IOException ignored) {
        }
        blocker = null;
        getSystemService(NotificationManager.class).cancel(1);
        AppLog.status("off", 1);
    }

    /** Signals openvpn to exit, and kills it 3 s later if it has not (BackgroundTask case 3). */
    public void killOpenVpn() {
        VpnEngine e = engine;
        engine = null;
        if (e == null || e.process == null) return;
        e.session.cancelled = true;
        e.process.destroy();
        new Thread(new BackgroundTask(e.process, (byte) 3), "openvpn-kill").start();
    }

    /** An attempt found nothing that works: traffic stays blocked, with the message as the reason. */
    public void stopWithMessage(String message) {
        killOpenVpn();
        VpnStatus.reachable = directExit != null;
        AppLog.status(message, 4);
        ProtectionUtils.showProtectionNotification(this);
    }

    /** The outcomes per network and server, {successes, failures, failures in a row}, kept in servers.json. */
    public synchronized DataHolder serverRecords() {
        if (records == null) records = new DataHolder(new File(getNoBackupFilesDir(), "servers.json"));
        return records;
    }

    public synchronized void recordConnection(ServerProfile profile, boolean ok) {
        if (profile.id == null) return;
        long[] outcomes = ((LinkedHashMap<String, long[]>) serverRecords().data)
                .computeIfAbsent(networkId + " " + profile.id, k -> new long[3]);
        outcomes[ok ? 0 : 1]++;
        outcomes[2] = ok ? 0 : outcomes[2] + 1;
        records.saveToFile();
    }
}
