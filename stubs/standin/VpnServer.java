// Stands in for a VPN server: listens on the loopback address and port it is given (0: any free one), reads the
// username and password lines the openvpn stand-in sends, answers "OK <exit>" for its own credentials and
// "AUTH_FAILED" for others, and while a tunnel is up gives it its exit address (liveExit, which the trace stand-in
// reports). close() ends the server and its tunnels.
package standin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnServer implements Closeable {
    /** The exit of the tunnel that is up, or null. */
    public static volatile String liveExit;
    public final ServerSocket socket;
    final String user, pass, exit;
    final List<Socket> clients = new CopyOnWriteArrayList<>();

    public VpnServer(String user, String pass, String exit, String host, int port) throws IOException {
        this.user = user;
        this.pass = pass;
        this.exit = exit;
        socket = new ServerSocket(port, 50, InetAddress.getByName(host));
        new Thread(() -> {
            try {
                while (true) {
                    Socket c = socket.accept();
                    clients.add(c);
                    new Thread(() -> serve(c)).start();
                }
            } catch (IOException closed) {
            }
        }).start();
    }

    void serve(Socket c) {
        boolean up = false;
        try (Socket s = c) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String u = in.readLine(), p = in.readLine();
            if (p == null) return; // a reachability probe
            up = user.equals(u) && pass.equals(p);
            s.getOutputStream().write(((up ? "OK " + exit : "AUTH_FAILED") + "\n").getBytes(StandardCharsets.UTF_8));
            if (!up) return;
            liveExit = exit;
            while (in.readLine() != null) {
            }
        } catch (IOException gone) {
        } finally {
            clients.remove(c);
            if (up) liveExit = null;
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
        for (Socket c : clients) c.close();
    }
}
