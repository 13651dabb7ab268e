/*
 * End-to-end tests of the tunnel connection flow, run under Robolectric against local servers. A
 * WebServices instance answers the trace, ISP, list and VPN Gate URLs, and VpnServer instances
 * listen on loopback addresses. The openvpn command is set to launch a second JVM that runs the
 * standin.OpenVpn class. setUp repoints the static configuration and replaces both default probe
 * ports with unused local ports; tearDown closes the servers, stops the web server, resets the
 * status and restores 443 and 80, so the shared static state is put back after each test. Results
 * are read back from the FreeDoor log tag, from VpnStatus and from the service's per-network
 * server records.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Network;

import app.flux.freedoor.FreeDoorApp;
import app.flux.freedoor.HomeActivity;
import app.flux.tunnel.TunnelService;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

import standin.VpnServer;
import standin.WebServices;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ConnectFlowTest.Dns.class)
public class ConnectFlowTest {
    /**
     * Routes Network.getAllByName to InetAddress.getAllByName, so code that resolves names through
     * a Network gets real answers for the loopback addresses used here.
     */
    @Implements(Network.class)
    public static class Dns extends ShadowNetwork {
        @Implementation
        protected InetAddress[] getAllByName(String h) throws UnknownHostException {
            return InetAddress.getAllByName(h);
        }
    }

    /**
     * Generated once and kept in static fields. key signs the lists that should be accepted, and
     * its public half becomes the configured signing key; otherKey signs lists that must fail
     * verification.
     */
    static KeyPair key, otherKey;
    WebServices ws;
    final List<VpnServer> servers = new ArrayList<>();
    /** The port every VPN server stand-in listens on, each on its own loopback address. */
    static int port;

    @Before
    public void setUp() throws Exception {
        ws = services();
        // the probe's 443 then 80: the first stays closed, the second reaches the stand-ins
        DataHolder.DEFAULT_PORTS[0] = closedPort();
        // closedPort releases its socket before returning, so nothing listens on the first port.
        // The second port is also stored in port, which is where server() binds each VpnServer.
        DataHolder.DEFAULT_PORTS[1] = port = closedPort();
    }

    /** Points every outside service at stand-ins on this machine. */
    static WebServices services() throws Exception {
        // Key generation runs only on the first call, and later tests reuse both pairs.
        if (key == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
            key = g.generateKeyPair();
            otherKey = g.generateKeyPair();
        }
        WebServices ws = new WebServices();
        // Both trace URLs point at the same local path, so a second trace attempt reaches the same
        // server.
        CommonUtils.traceUrls[0] = CommonUtils.traceUrls[1] = ws.url("/cdn-cgi/trace");
        AppConfig.ispLookupUrl = ws.url("/isp");
        AppConfig.instance.mirrorUrls = new String[] {ws.url("/list")};
        AppConfig.instance.vpnGateUrl = ws.url("/vpngate");
        AppConfig.instance.signingKey = Base64.getEncoder().encodeToString(key.getPublic().getEncoded());
        // The engine command starts a separate JVM with this test's class path, so a real child
        // process runs, but it talks only to local servers.
        AppConfig.instance.openvpn = new String[] {System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "standin.OpenVpn"};
        return ws;
    }

    @After
    public void tearDown() throws Exception {
        for (VpnServer s : servers) s.close();
        ws.server.stop(0);
        // AppLog status is static, so it is set back to off after every test and the next test
        // starts from that state.
        AppLog.status("off", 1);
        DataHolder.DEFAULT_PORTS[0] = 443;
        DataHolder.DEFAULT_PORTS[1] = 80;
    }

    VpnServer server(String host, String exit) throws Exception {
        // Every server shares the one port on its own host address and accepts user u with
        // password p; exit is the address whose entry in ws.places gives the exit country.
        VpnServer s = new VpnServer("u", "p", exit, host, port);
        servers.add(s);
        return s;
    }

    static String config(String host) {
        // A minimal TCP client config that targets host on the shared port and carries a one-line
        // ca block.
        return "client\ndev tun\nproto tcp\nremote " + host + " " + port + "\nauth-user-pass\n<ca>\nx\n</ca>\n";
    }

    static String entry(String id, String country, double score, String host) {
        // Newlines in the config are escaped so the config fits in one JSON string value; the
        // credentials match the ones server() sets up.
        return "{\"id\":\"" + id + "\",\"country\":\"" + country + "\",\"score\":" + score + ",\"config\":\""
                + config(host).replace("\n", "\\n") + "\",\"username\":\"u\",\"password\":\"p\"}";
    }

    static String signed(KeyPair k, long version, List<String> entries) throws Exception {
        // The signature covers the exact UTF-8 body bytes, and the body follows the base64
        // signature line. A document signed with otherKey is therefore well formed, but its
        // signature fails against the configured key.
        String body = "{\"version\":" + version + ",\"servers\":[" + String.join(",", entries) + "]}";
        Signature s = Signature.getInstance("SHA256withECDSA");
        s.initSign(k.getPrivate());
        s.update(body.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(s.sign()) + "\n" + body;
    }

    static int closedPort() throws Exception {
        // Binding port 0 picks a free number; try-with-resources closes the socket before the
        // return, so the port is free and closed.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    static void await(BooleanSupplier c) throws InterruptedException {
        // Polls every 20 ms and fails with "timed out" after 25 seconds. The condition is checked
        // before each sleep, so a condition that is already true returns at once.
        for (long end = System.currentTimeMillis() + 25_000; !c.getAsBoolean(); Thread.sleep(20))
            assertTrue("timed out", System.currentTimeMillis() < end);
    }

    static List<String> log(String prefix) {
        List<String> r = new ArrayList<>();
        // Only messages under the FreeDoor tag that start with prefix are kept, and the prefix is
        // cut off, so log("trying ") returns just the labels.
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("FreeDoor"))
            if (i.msg.startsWith(prefix)) r.add(i.msg.substring(prefix.length()));
        return r;
    }

    /** A3, A1: started as the app starts it; refused login, unreachable, working (the home screen shows the exit's
     * country); then drop, restart, retry, stop. */
    @Test
    public void a3ConnectsToWorkingServerAndRestartsAfterDrop() throws Exception {
        VpnServer good = server("127.0.0.4", "198.51.100.7");
        servers.add(new VpnServer("other", "x", "203.0.113.9", "127.0.0.2", port));
        ws.places.put("198.51.100.7", new String[] {"NL", "1", "Amsterdam"});
        ws.places.put("127.0.0.1", new String[] {"DE", "64500", "Berlin"});
        // Cleared so that the await below waits for this test's report and not for one left over
        // from an earlier test.
        FreeDoorApp.lastReport = null;
        ws.documents.put("/list", signed(key, 3, List.of(entry("bad", "NL", 1, "127.0.0.2"),
                entry("gone", "NL", 2, "127.0.0.3"), entry("good", "NL", 3, "127.0.0.4"))));
        TunnelService service = Robolectric.buildService(TunnelService.class,
                new Intent().putExtra("country", "nl").putExtra("server", "good")).create().startCommand(0, 1).get();
        await(() -> FreeDoorApp.lastReport != null);
        Map<?, ?> r = FreeDoorApp.lastReport;
        assertEquals("good ok 64500 Berlin", r.get("server") + " " + r.get("result") + " " + r.get("asn") + " " + r.get("city"));
        assertEquals(2, VpnStatus.state);
        // The refused login for bad is expected as the first diagnostics entry, with result
        // login_rejected.
        assertTrue(((DiagnosticsStore) FreeDoorApp.diagnostics.secondary).read().get(0).toString().startsWith("{\"server\":\"bad\",\"result\":\"login_rejected\""));
        String label = "NL 127.0.0.4:" + port + "/tcp";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.detailText.getText().toString().startsWith("\uD83C\uDDF3\uD83C\uDDF1 Netherlands  \u00b7  Connected for 00:0"));
        // gone never reaches the trying stage, which matches the absence of any record for it
        // below.
        assertEquals(List.of("NL 127.0.0.2:" + port + "/tcp", label), log("trying "));
        // Records are keyed by network id, a space and the server id, and each holds three
        // counters: one success leaves good at {1,0,0}, and one refused login leaves bad at
        // {0,1,1}.
        Map<String, long[]> records = (Map<String, long[]>) service.serverRecords().data;
        String net = service.networkId + " ";
        assertArrayEquals(new long[] {1, 0, 0}, records.get(net + "good"));
        assertArrayEquals(new long[] {0, 1, 1}, records.get(net + "bad"));
        assertNull(records.get(net + "gone"));
        // The same counters are written to servers.json in the no-backup files directory.
        assertTrue(Files.readString(new File(service.getNoBackupFilesDir(), "servers.json").toPath()).contains("\"" + net + "good\":[1,0,0]"));

        // Closing the working server drops the tunnel. The service is expected to retry that label
        // once, log one restart after exit 1, and end in state 3 with the block reason below.
        good.close();
        await(() -> VpnStatus.state == 3);
        assertEquals(List.of(label), log("retrying "));
        assertEquals(List.of("1"), log("restarting after exit "));
        assertEquals(1, log("Initialization Sequence Completed").size());
        assertEquals("no server works from this network", VpnStatus.blockReason);
        // After the drop, good's counters go from {1,0,0} to {1,1,1}.
        assertArrayEquals(new long[] {1, 1, 1}, records.get(net + "good"));
        // ACTION_STOP sent through onStartCommand brings the state back to 0.
        service.onStartCommand(new Intent(TunnelService.ACTION_STOP), 0, 2);
        assertEquals(0, VpnStatus.state);
    }

    /** A3: an attempt superseded while it verifies traffic leaves the newer attempt's engine running. */
    @Test
    public void supersededAttemptLeavesNewerEngine() throws Exception {
        server("127.0.0.4", "198.51.100.7");
        server("127.0.0.5", "198.51.100.8");
        TunnelService s = created();
        // the first trace request (the older attempt's traffic check) is held until the gate closes; later ones
        // are refused and go on to the next trace URL
        ServerSocket gate = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        CountDownLatch held = new CountDownLatch(1);
        // try-with-resources keeps the first connection open until gate.close makes accept throw,
        // which ends the thread and closes that connection.
        new Thread(() -> {
            try (Socket first = gate.accept()) {
                held.countDown();
                while (true) gate.accept().close();
            } catch (Exception ignored) {
            }
        }).start();
        CommonUtils.traceUrls[0] = "http://127.0.0.1:" + gate.getLocalPort() + "/";
        // The older attempt runs tryServer on its own thread, so a newer connect can start while
        // the older one is blocked in its trace check.
        Thread older = new Thread(() -> new TunnelConnector(s)
                .tryServer(new ServerProfile("older", "older", config("127.0.0.4"), "u", "p", "signed"), 0));
        older.start();
        // Waiting here guarantees that the newer connect starts while the older attempt is still
        // verifying.
        held.await();
        s.connect(new ConnectRequest(true, null, config("127.0.0.5"), "u", "p", null, null));
        await(() -> s.session.established);
        VpnEngine newer = s.engine;
        gate.close();
        older.join();
        // After the older attempt's check fails and its thread returns, the service must still
        // hold the newer engine, and the older attempt must leave no server record.
        assertSame(newer, s.engine);
        assertNull(((Map<?, ?>) s.serverRecords().data).get(s.networkId + " older"));
        s.stopTunnel();
    }

    static TunnelService created() {
        // Creates the service without sending a start command and sets controller.enabled on it.
        TunnelService s = Robolectric.buildService(TunnelService.class).create().get();
        s.controller.enabled = true;
        return s;
    }

    static String run(TunnelService s, String country) {
        // Runs one connect with fallback on the calling thread for the given country and returns
        // the block reason that run leaves behind.
        new TunnelConnector(s).connectWithFallback(new ConnectRequest(false, country, null, null, null, null, null), 0);
        return VpnStatus.blockReason;
    }

    /** Lists: another key is rejected, a mirror list wins only with a higher sequence and is then saved. */
    @Test
    public void listVerificationAndSequence() throws Exception {
        TunnelService s = created();
        File stored = new File(s.getNoBackupFilesDir(), "servers.signed");
        List<String> one = List.of(entry("gone", "NL", 1, "127.0.0.3"));
        // The list is signed with otherKey, so nothing is saved and the log names the mirror URL
        // with "bad signature".
        ws.documents.put("/list", signed(otherKey, 9, one));
        assertEquals("no servers to try", run(s, null));
        assertFalse(stored.exists());
        assertEquals(List.of(ws.url("/list") + " list: bad signature"), log("rejected "));
        String v5 = signed(key, 5, List.of());
        // A saved version 5 list comes first. Mirror lists with versions 4 and 5 must leave it
        // untouched, and because that saved list is empty, both runs find no servers and log no
        // candidates.
        Files.writeString(stored.toPath(), v5);
        for (int v : new int[] {4, 5}) {
            ws.documents.put("/list", signed(key, v, one));
            assertEquals("no servers to try", run(s, null));
            assertEquals(v5, Files.readString(stored.toPath()));
        }
        assertEquals(List.of(), log("candidate "));
        // Version 6 beats the saved 5: its one server becomes a candidate, and the mirror text is
        // saved exactly.
        ws.documents.put("/list", signed(key, 6, one));
        run(s, null);
        assertEquals(1, log("candidate gone").size());
        assertEquals(ws.documents.get("/list"), Files.readString(stored.toPath()));
    }

    /** Country filter: up to 6 cached VPN Gate servers, then the signed list by score, 24 in all. */
    @Test
    public void countryFilterAndLimits() throws Exception {
        // Every VPN Gate row carries the same base64 config, which targets 127.0.0.3.
        String cfg = Base64.getEncoder().encodeToString(config("127.0.0.3").getBytes(StandardCharsets.UTF_8));
        StringBuilder csv = new StringBuilder("*vpn_servers\n#HostName,IP,Score\n");
        // Ten rows with scores from 100 down to 91; only h1 is FR, and of the nine DE rows the
        // first six, h0 and h2 to h6, are expected.
        for (int i = 0; i < 10; i++)
            csv.append("h" + i + ",1.2.3.4," + (100 - i) + ",1,1,X," + (i == 1 ? "FR" : "DE") + ",1,1,1,1,1,op,,"
                    + cfg + "\n");
        ws.documents.put("/vpngate", csv.toString());
        List<String> entries = new ArrayList<>(List.of(entry("fr", "FR", 0, "127.0.0.3")));
        // Thirty DE entries scored 30 down to 1 plus one FR entry. Of the 24 slots, the 6 VPN Gate
        // candidates leave 18, and these are expected to go to s12 (score 18) through s29 (score
        // 1).
        for (int i = 0; i < 30; i++) entries.add(entry("s" + i, "DE", 30 - i, "127.0.0.3"));
        ws.documents.put("/list", signed(key, 1, entries));
        run(created(), "de");
        List<String> ids = new ArrayList<>();
        for (String c : log("candidate ")) ids.add(c.substring(0, c.indexOf(' ')));
        List<String> want = new ArrayList<>(List.of("vpngate-h0", "vpngate-h2", "vpngate-h3", "vpngate-h4",
                "vpngate-h5", "vpngate-h6"));
        for (int i = 12; i < 30; i++) want.add("s" + i);
        // Both lists are sorted because only the set of candidates is checked, not their order.
        ids.sort(null);
        want.sort(null);
        assertEquals(want, ids);
    }

    /** queryBest probes the n best-scored, then ranks by connect time plus 1 s per failure in a row. */
    @Test
    public void queryBestRanksByLatencyAndFailures() throws Exception {
        TunnelService s = created();
        DataHolder records = s.serverRecords();
        NetworkHandle h = NetworkHandle.capture(s);
        ((Map<String, long[]>) records.data).put(h.id() + " failing", new long[] {0, 4, 4});
        List<ServerInfo> list = new ArrayList<>();
        String[] ids = {"gone", "failing", "clean", "excluded"};
        for (int i = 0; i < 4; i++) {
            if (i > 0) server("127.0.0." + (i + 2), "x");
            list.add(new ServerInfo(ids[i], "DE", i, config("127.0.0." + (i + 2)), "u", "p", null));
        }
        List<String> got = new ArrayList<>();
        // With n = 3, excluded is not among the results. clean comes first, failing follows
        // because of its penalty, and gone, which nothing answers, comes last although its latency
        // is not over 4000.
        for (Object r : new DataHolder(h, records, (byte) 1).queryBest(list, h.id(), 3))
            got.add(((ResolvedServer) r).server.id + " " + (((ResolvedServer) r).latency > 4000));
        assertEquals(List.of("clean false", "failing true", "gone false"), got);
    }

    /** buildServerEntry points matching remotes (any case) at the reached address, keeping the rest. */
    @Test
    public void buildServerEntryRewritesRemotes() {
        // Two remotes name the same host in different case; the third names another host.
        String cfg = "remote Host.example 1194 udp\n  remote host.example\nremote other 1194\n";
        ServerInfo s = new ServerInfo("a", "DE", 1, cfg, "u", "p", "vpngate");
        // Given a reached address, both matching remote lines are rewritten to that address with
        // their port and protocol kept and their leading spaces dropped. The label is built from
        // the country and the first remote's host, port and protocol.
        ServerProfile p = TunnelConnector.buildServerEntry(new ResolvedServer(s, "10.0.0.1", 5));
        assertEquals("remote 10.0.0.1 1194 udp\nremote 10.0.0.1\nremote other 1194\n", p.config);
        assertEquals("DE Host.example:1194/udp vpngate", p.label + " " + p.source);
        s = new ServerInfo("a", "DE", 1, cfg, "u", "p", null);
        // When the reached address equals the host text, the very same config instance is
        // returned.
        assertSame(cfg, TunnelConnector.buildServerEntry(new ResolvedServer(s, "Host.example", 5)).config);
        // Both ServerInfo objects here have a null source, and both resulting entries get source
        // "signed"; this one also has no address and a latency of -1.
        assertEquals("signed", TunnelConnector.buildServerEntry(new ResolvedServer(s, null, -1)).source);
    }

    /** checkTraffic: an exit other than the direct one passes; the same exit, no answer or a closed session fail. */
    @Test
    public void checkTrafficRules() throws Exception {
        TunnelService s = created();
        TunnelConnector c = new TunnelConnector(s);
        EngineSession session = new EngineSession(s, null);
        s.directExit = new TraceInfo("10.1.1.1", "", (byte) 0);
        assertEquals("127.0.0.1", c.checkTraffic(session).ip);
        // An unchanged exit address fails the check, and so does a trace URL on a closed port.
        s.directExit = new TraceInfo("127.0.0.1", "", (byte) 0);
        assertNull(c.checkTraffic(session));
        CommonUtils.traceUrls[0] = CommonUtils.traceUrls[1] = "http://127.0.0.1:" + closedPort() + "/";
        assertNull(c.checkTraffic(session));
        assertEquals(3, log("traffic check ").size());
        // Counting down exitLatch ends the session; even with a reachable trace and no direct
        // exit, the check then returns null.
        session.exitLatch.countDown();
        CommonUtils.traceUrls[0] = CommonUtils.traceUrls[1] = ws.url("/cdn-cgi/trace");
        s.directExit = null;
        assertNull(c.checkTraffic(session));
    }
}
