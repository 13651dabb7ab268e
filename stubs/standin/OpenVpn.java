// Stands in for the openvpn executable (run as: java standin.OpenVpn --config <file>). It reads the config it is
// given, asks the management client (management-client, management-query-passwords) for the credentials, reaches
// the first "remote" that answers (a VpnServer stand-in) and logs and exits in openvpn's own words.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class OpenVpn {
    public static void main(String[] args) throws Exception {
        List<String[]> remotes = new ArrayList<>();
        String[] management = null;
        boolean auth = false;
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            String[] p = line.trim().split("\\s+");
            if (p[0].equals("remote")) remotes.add(new String[] {p[1], p.length > 2 ? p[2] : "1194"});
            // This stub always dials out to the management address, which openvpn does only with
            // management-client; without it openvpn listens there.
            if (p[0].equals("management")) management = p;
            auth |= p[0].equals("auth-user-pass");
        }
        System.out.println("OpenVPN 2.6 stand-in");
        Socket m = new Socket(management[1], Integer.parseInt(management[2]));
        BufferedReader control = new BufferedReader(new InputStreamReader(m.getInputStream(), StandardCharsets.UTF_8));
        PrintWriter reply = new PrintWriter(m.getOutputStream(), true);
        reply.println(">INFO:OpenVPN Management Interface Version 5 -- type 'help' for more info");
        String user = "", pass = "";
        // This stub asks over management whenever auth-user-pass appears, ignoring any file
        // argument and management-query-passwords.
        if (auth) {
            reply.println(">PASSWORD:Need 'Auth' username/password");
            for (int got = 0; got < 2; ) {
                String line = control.readLine();
                if (line == null) System.exit(1);
                // username "Auth" "value", with \" and \\ escaped in the value
                String value = line.replaceFirst("^\\w+ \"Auth\" \"?", "").replaceFirst("\"$", "").replaceAll("\\\\(.)", "$1");
                if (line.startsWith("username ")) user = value;
                else if (line.startsWith("password ")) pass = value;
                else continue;
                got++;
            }
        }
        // Each remote is tried once here, while openvpn by default keeps retrying; the (2) in the
        // closing message is fixed.
        for (String[] r : remotes) {
            reply.println(">STATE:" + System.currentTimeMillis() / 1000 + ",TCP_CONNECT,,,");
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(r[0], Integer.parseInt(r[1])), 12_000);
                PrintWriter out = new PrintWriter(s.getOutputStream(), true);
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                out.println(user);
                out.println(pass);
                String answer = String.valueOf(in.readLine());
                if (!answer.startsWith("OK ")) {
                    System.out.println("AUTH: Received control message: AUTH_FAILED");
                    reply.println(">PASSWORD:Verification Failed: 'Auth'");
                    System.out.println("SIGTERM[soft,auth-failure] received, process exiting");
                    System.exit(1);
                }
                System.out.println("Initialization Sequence Completed");
                reply.println(">STATE:" + System.currentTimeMillis() / 1000 + ",CONNECTED,SUCCESS,10.8.0.2," + r[0]);
                // the tunnel lasts until the server ends it
                in.readLine();
                System.out.println("Connection reset, restarting [0]");
                System.exit(1);
            } catch (java.io.IOException e) {
                System.out.println("TCP: connect to [AF_INET]" + r[0] + ":" + r[1] + " failed: " + e.getMessage());
            }
        }
        System.out.println("All connections have been connect-retry-max (2) times unsuccessful, exiting");
        System.exit(1);
    }
}
