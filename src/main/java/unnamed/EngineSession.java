package unnamed;

import app.flux.tunnel.TunnelService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

/**
 * One engine run with one profile. As the VpnEngine's monitor it reads openvpn's management connection
 * (openvpn connects to it: management-client), answers the credential request and follows the states.
 */
public final class EngineSession implements Runnable {
    public final TunnelService service;
    public final ServerProfile profile;
    /** finished opens once connected or failed; exitLatch once the engine has exited. */
    public final CountDownLatch finished = new CountDownLatch(1), exitLatch = new CountDownLatch(1);
    public volatile boolean connected, established, cancelled;
    /** Why the run failed ("login rejected", "engine exited (1)"); the first reason is kept. */
    public volatile String error;
    /** The last state openvpn reported (WAIT, AUTH, CONNECTED...), sent with the attempt report. */
    public volatile String state = "";
    ServerSocket management;
    String username, password;

    public EngineSession(TunnelService service, ServerProfile profile) {
        this.service = service;
        this.profile = profile;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isClosed() {
        return exitLatch.getCount() == 0;
    }

    void listen(ServerSocket management, String username, String password) {
        this.management = management;
        this.username = username;
        this.password = password;
        new Thread(this, "openvpn-management").start();
    }

    /** Stops waiting for openvpn's management connection; an open one ends with the engine. */
    public void stop() {
        try {
            management.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void run() {
        try (Socket s = management.accept()) {
            management.close();
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = s.getOutputStream();
            out.write("state on\n".getBytes(StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith(">PASSWORD:Need 'Auth'")) {
                    out.write(("username \"Auth\" " + quote(username) + "\npassword \"Auth\" " + quote(password) + "\n")
                            .getBytes(StandardCharsets.UTF_8));
                } else if (line.startsWith(">PASSWORD:Verification Failed")) {
                    fail("login rejected");
                } else if (line.startsWith(">FATAL:")) {
                    fail(line.substring(7));
                } else if (line.startsWith(">STATE:")) {
                    // >STATE:<time>,CONNECTED,SUCCESS,<tunnel address>,<server address>
                    state = line.split(",")[1];
                    connected |= state.equals("CONNECTED");
                    if (connected) finished.countDown();
                }
            }
        } catch (IOException ignored) {
        }
        // Released only after the exit, so that the exit's reason is set when the attempt looks.
        try {
            exitLatch.await();
        } catch (InterruptedException ignored) {
        }
        finished.countDown();
    }

    void fail(String reason) {
        if (error == null) error = reason;
        finished.countDown();
    }

    static String quote(String s) {
        return "\"" + (s == null ? "" : s).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
