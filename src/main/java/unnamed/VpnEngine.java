/*
 * Starts the VPN process. It writes the given config to a file in the cache directory, adding
 * management lines that point at a listening loopback socket, then launches the binary on that
 * file. After that it hands the socket and the credentials to the monitor session and starts a
 * thread for the process output. The management port is whichever free port the socket got, so
 * each start rewrites the file.
 */
package unnamed;

import app.flux.tunnel.TunnelService;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs openvpn (AppConfig.openvpn) with one config; its output goes to the log (BackgroundTask case 2). */
public final class VpnEngine {
    public final TunnelService service;
    public final EngineSession session, monitor;
    public volatile Process process;

    public VpnEngine(TunnelService service, EngineSession session, EngineSession monitor) {
        this.service = service;
        this.session = session;
        this.monitor = monitor;
    }

    /** The credentials go over the management connection, never into a file. */
    public void start(String config, String username, String password) throws IOException {
        // Port 0 lets the system pick a free port; the socket has a backlog of 1 and is bound to
        // loopback only.
        ServerSocket management = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        File file = new File(service.getCacheDir(), "openvpn.conf");
        Files.write(file.toPath(), (config + "management 127.0.0.1 " + management.getLocalPort()
                + "\nmanagement-client\nmanagement-query-passwords\n").getBytes(StandardCharsets.UTF_8));
        String[] command = AppConfig.instance.openvpn;
        List<String> args = new ArrayList<>(Arrays.asList(command != null ? command
                : new String[] {service.getApplicationInfo().nativeLibraryDir + "/libopenvpn.so"}));
        args.add("--config");
        args.add(file.getPath());
        try {
            // Merging stderr into stdout lets one reader thread see all the output; if the launch
            // fails, the socket is closed before the exception is rethrown.
            process = new ProcessBuilder(args).redirectErrorStream(true).start();
        } catch (IOException e) {
            management.close();
            throw e;
        }
        monitor.listen(management, username, password);
        new Thread(new BackgroundTask(this, (byte) 2), "openvpn-output").start();
    }
}
