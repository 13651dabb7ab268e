/*
 * Runs one of several background jobs chosen by taskType, among them a periodic speed probe with
 * diagnostics upload, supervision of an engine process's output and exit, and draining a file
 * descriptor. The label job shares state with other code through the diagnostics preference keys
 * "enabled", "last_speed" and "last_sent", and through the DiagnosticsStore, which it locks for
 * every read and write. The engine job counts down the session's exitLatch and may queue a
 * RestartTask on the service executor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import app.flux.freedoor.FreeDoorApp;
import app.flux.freedoor.HomeActivity;
import app.flux.freedoor.R;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One Runnable for several jobs, selected by taskType. The payload must match the cast in its
 * case: 0 ServerListCache, 1 String label, 2 VpnEngine, 3 Process, 4 TextView, any other
 * ParcelFileDescriptor.
 */
public final class BackgroundTask implements Runnable
{
    public final byte taskType;
    public final Object payload;

    public BackgroundTask(Object value, byte type) {
        this.taskType = type;
        this.payload = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (taskType) {

            case 0:
                ((ServerListCache) payload).refresh(Signals.DEFAULT, 15000);
                break;

            case 1:
                String appLabel = (String) payload;
                boolean homeFlag = HomeActivity.isRunning;
                TaggedDispatcher diagnostics = FreeDoorApp.diagnostics;
                LinkedHashMap baseMap = FreeDoorApp.lastReport;
                // getClass() throws NullPointerException if the shared diagnostics object is null,
                // so nothing below checks it again.
                diagnostics.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The speed probe runs only when a base report exists, diagnostics are enabled
                // (default true), and at least six hours (21,600,000 ms) have passed since
                // last_speed.
                if (baseMap != null &&
                        diagnostics.getDiagnosticsPrefs().getBoolean("enabled", true)
                        && currentTimeMillis - diagnostics.getDiagnosticsPrefs().getLong("last_speed", 0L) >= 21600000L) {
                    // last_speed is stored before the download, so a failed or short probe still
                    // waits the full interval before it is tried again.
                    diagnostics.getDiagnosticsPrefs().edit().putLong("last_speed", currentTimeMillis).apply();
                    // -1 means no sample; only a non-negative value is appended.
                    long speedKbps = -1L;
                    long totalBytes = 0L;
                    long startMs = System.currentTimeMillis();
                    long startNanos = System.nanoTime();
                    HttpURLConnection connection = null;
                    // Only a download that ends without an error yields a speed sample.
                    boolean finished = false;
                    try {
                        connection =
                                (HttpURLConnection) new URL(
                                        AppConfig.speedUrl)
                                        .openConnection();
                        connection.setConnectTimeout(20000);
                        connection.setReadTimeout(20000);
                        connection.setUseCaches(false);
                        try (InputStream in = connection.getInputStream()) {
                            byte[] buf = new byte[16384];
                            int n;
                            // Counts bytes until end of stream or until 20 seconds of nanoTime
                            // have passed, so a slow or endless response still ends the probe.
                            while ((n = in.read(buf)) > 0) {
                                totalBytes += n;
                                if (System.nanoTime() - startNanos > 20_000_000_000L) break;
                            }
                        }
                        finished = true;
                    } catch (IOException | RuntimeException ignored) {
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    // Clamped to at least 1 ms so the division below is never by zero.
                    long elapsedMs = Math.max(1L, (System.nanoTime() - startNanos) / 1_000_000L);
                    // Bits per millisecond equal kilobits per second: 2,000,000 bytes in 4,000 ms
                    // give 16,000,000 / 4,000 = 4,000 kbps; fewer than 150,000 bytes give no
                    // sample.
                    if (finished && totalBytes >= 150_000L)
                        speedKbps = (totalBytes * 8L) / elapsedMs;
                    if (speedKbps >= 0L) {
                        // Copies the shared base report so the added keys never reach it; "at"
                        // holds the run's start time in seconds.
                        LinkedHashMap map =
                                new LinkedHashMap(baseMap);
                        map.put("result", "speed");
                        map.put("ms", System.currentTimeMillis() - startMs);
                        map.put("kbps", speedKbps);
                        map.put("at", currentTimeMillis / 1000L);
                        diagnostics.appendDiagnostic(map);
                    }
                }
                TaggedDispatcher reporter = FreeDoorApp.diagnostics;
                reporter.getClass();
                HttpURLConnection connection2 = null;
                long now1 = System.currentTimeMillis();
                // Upload runs at most once per 24 hours (86,400,000 ms) after the last successful
                // send, and only when diagnostics are enabled.
                if (reporter.getDiagnosticsPrefs().getBoolean("enabled", true)
                        && now1 - reporter.getDiagnosticsPrefs().getLong("last_sent", 0L) >= 86_400_000L) {
                    DiagnosticsStore store = (DiagnosticsStore) reporter.secondary;
                        ArrayList batch;
                        // Copies at most the first 200 stored entries while holding the store's
                        // lock, so the network call runs without the lock.
                        synchronized (store) {
                            ArrayList all = store.read();
                            batch = new ArrayList(
                                    all.subList(0, Math.min(200, all.size())));
                        }
                        if (!batch.isEmpty()) {
                            // Builds the JSON object by hand: double quotes are removed from the
                            // label, and each batch entry is inserted verbatim, so stored entries
                            // must already be JSON text.
                            String body = "{\"app\":\"" + appLabel.replace(
                                    "\"", "") + "\",\"reports\":["
                                    + String.join(",", batch) + "]}";
                            try {
                                connection2 =
                                        (HttpURLConnection)
                                                new URL(
                                                        AppConfig.diagnosticsUrl)
                                                        .openConnection();
                                connection2.setConnectTimeout(8000);
                                connection2.setReadTimeout(8000);
                                connection2.setDoOutput(true);
                                connection2.setRequestMethod("POST");
                                connection2.setRequestProperty(
                                        "Content-Type", "application/json");
                                try (OutputStream os =
                                             connection2.getOutputStream()) {
                                    os.write(body.getBytes(StandardCharsets.UTF_8));
                                }
                                int code = connection2.getResponseCode();
                                connection2.disconnect();
                                // Any 2xx response counts as success; other codes keep the entries
                                // and last_sent, so the next run sends them again.
                                if (code / 100 == 2) {
                                    DiagnosticsStore current = (DiagnosticsStore) reporter.secondary;
                                    int size = batch.size();
                                    // Re-reads under the lock and drops only as many leading
                                    // entries as were sent, keeping any appended meanwhile: 350
                                    // stored, 200 sent and 10 added leaves 160. Math.min covers a
                                    // store that shrank.
                                    synchronized (current) {
                                        ArrayList now =
                                                current.read();
                                        current.write(
                                                new ArrayList(now.subList(
                                                        Math.min(size, now.size()),
                                                        now.size())));
                                    }
                                    reporter.getDiagnosticsPrefs().edit().putLong("last_sent", now1).apply();
                                }
                            } catch (IOException ignored) {
                                // The connection is closed on failure too, and last_sent stays
                                // unchanged.
                                if (connection2 != null) connection2.disconnect();
                            }
                        }
                }
                break;

            case 2:
                // Reads the engine's output line by line into AppLog until end of stream, then
                // waits for the exit code.
                VpnEngine vpn = (VpnEngine) payload;
                    try (BufferedReader out =
                                 new BufferedReader(
                                         new InputStreamReader(
                                                 vpn.process.getInputStream(),
                                                 StandardCharsets.UTF_8))) {
                        String line;
                        while ((line = out.readLine()) != null) {
                            AppLog.log(line);
                        }
                    } catch (IOException ignored) {
                    }
                    int code;
                    try {
                        code = vpn.process.waitFor();
                    } catch (InterruptedException e) {
                        // An interrupted wait is reported as exit code -1.
                        code = -1;
                    }
                    vpn.monitor.stop();
                    EngineSession session = vpn.session;
                    AppLog.log("openvpn exited with " + code);
                    // An error set earlier on the session is kept; the exit message is only a
                    // default.
                    if (session.error == null) session.error = "engine exited (" + code + ")";
                    // Counted down after the error is set, so threads returning from await on
                    // exitLatch see it.
                    session.exitLatch.countDown();
                    // Restarts only when established is on, the session is not cancelled and the
                    // service is not stopping.
                    if (session.established && !session.isCancelled()) {
                        if (!session.service.stopping) {
                            session.service.executor.execute(new RestartTask(session, code));
                        }
                    }
                break;

            case 3:
                Process process = (Process) payload;
                    try {
                        // Gives the process three seconds before a forced kill; an interrupt cuts
                        // the wait short and the kill still happens.
                        Thread.sleep(3000);
                    } catch (InterruptedException ignored) {
                    }
                    process.destroyForcibly();
                break;

            case 4:
                ((TextView) payload).setText(R.string.update_failed);
                break;

            default:
                // Reads and discards packets from the descriptor until the thread is interrupted
                // or a read throws; the flag is checked only between reads, and the stream is
                // closed on exit.
                ParcelFileDescriptor fd = (ParcelFileDescriptor) payload;
                    byte[] packet = new byte[32767];
                    try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
                        while (!Thread.currentThread().isInterrupted()) in.read(packet);
                    } catch (IOException ignored) {
                    }
        }
    }
}
