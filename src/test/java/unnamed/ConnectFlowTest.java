package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Network;
import android.util.Log;

import app.flux.tunnel.TunnelService;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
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
    @Implements(Network.class)
    public static class Dns extends ShadowNetwork {
        @Implementation
        protected InetAddress[] getAllByName(String h) throws UnknownHostException {
            return InetAddress.getAllByName(h);
        }
    }

    static KeyPair key, otherKey;
    WebServices ws;
    final List<VpnServer> servers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        if (key == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
            key = g.generateKeyPair();
            otherKey = g.generateKeyPair();
        }
        ws = new WebServices();
        CommonUtils.traceUrls[0] = CommonUtils.traceUrls[1] = ws.url("/cdn-cgi/trace");
        AppConfig.ispLookupUrl = ws.url("/isp");
        AppConfig.instance.mirrorUrls = new String[] {ws.url("/list")};
        AppConfig.instance.vpnGateUrl = ws.url("/vpngate");
        AppConfig.instance.signingKey = Base64.getEncoder().encodeToString(key.getPublic().getEncoded());
        AppConfig.instance.openvpn = new String[] {System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "standin.OpenVpn"};
    }

    @After
    public void tearDown() throws Exception {
        for (VpnServer s : servers) s.close();
        ws.server.stop(0);
        AppLog.status("off", 1);
    }

    VpnServer server(String exit) throws Exception {
        VpnServer s = new VpnServer("u", "p", exit);
        servers.add(s);
        return s;
    }

    static String config(int port) {
        return "client\ndev tun\nproto tcp\nremote localhost " + port + "\nauth-user-pass\n<ca>\nx\n</ca>\n";
    }

    static String entry(String id, String country, double score, int port, String pass) {
        return "{\"id\":\"" + id + "\",\"country\":\"" + country + "\",\"score\":" + score + ",\"config\":\""
                + config(port).replace("\n", "\\n") + "\",\"username\":\"u\",\"password\":\"" + pass + "\"}";
    }

    static String signed(KeyPair k, long version, List<String> entries) throws Exception {
        String body = "{\"version\":" + version + ",\"servers\":[" + String.join(",", entries) + "]}";
        Signature s = Signature.getInstance("SHA256withECDSA");
        s.initSign(k.getPrivate());
        s.update(body.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(s.sign()) + "\n" + body;
    }

    static int closedPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    static void await(BooleanSupplier c) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 25_000; !c.getAsBoolean(); Thread.sleep(20))
            assertTrue("timed out", System.currentTimeMillis() < end);
    }

    static List<String> log(String prefix) {
        List<String> r = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("FreeDoor"))
            if (i.msg.startsWith(prefix)) r.add(i.msg.substring(prefix.length()));
        return r;
    }

    /** A3: started as the app starts it; refused login, unreachable, working; then drop, restart, retry, stop. */
    @Test
    public void a3ConnectsToWorkingServerAndRestartsAfterDrop() throws Exception {
        VpnServer refusing = new VpnServer("other", "x", "203.0.113.9"), good = server("198.51.100.7");
        servers.add(refusing);
        ws.places.put("198.51.100.7", new String[] {"NL", "64500", "Amsterdam"});
        ws.documents.put("/list", signed(key, 3, List.of(entry("bad", "NL", 1, refusing.socket.getLocalPort(), "p"),
                entry("gone", "NL", 2, closedPort(), "p"), entry("good", "NL", 3, good.socket.getLocalPort(), "p"))));
        TunnelService service = Robolectric.buildService(TunnelService.class,
                new Intent().putExtra("country", "nl").putExtra("server", "good")).create().startCommand(0, 1).get();
        await(() -> VpnStatus.state == 2);
        String label = "NL localhost:" + good.socket.getLocalPort() + "/tcp";
        assertEquals(label, VpnStatus.serverName);
        assertEquals("198.51.100.7 (NL)", AppLog.exitSummary);
        assertEquals(List.of("NL localhost:" + refusing.socket.getLocalPort() + "/tcp", label), log("trying "));
        Map<String, long[]> records = (Map<String, long[]>) service.latencyProbe().data;
        String net = service.networkId + " ";
        assertArrayEquals(new long[] {1, 0, 0}, records.get(net + "good"));
        assertArrayEquals(new long[] {0, 1, 1}, records.get(net + "bad"));
        assertNull(records.get(net + "gone"));
        assertTrue(Files.readString(new File(service.getNoBackupFilesDir(), "servers.json").toPath()).contains("\"" + net + "good\":[1,0,0]"));

        good.close();
        await(() -> VpnStatus.state == 3);
        assertEquals(List.of(label), log("retrying "));
        assertEquals("no server works from this network", VpnStatus.blockReason);
        assertArrayEquals(new long[] {1, 1, 1}, records.get(net + "good"));
        service.onStartCommand(new Intent(TunnelService.ACTION_STOP), 0, 2);
        assertEquals(0, VpnStatus.state);
    }

    static TunnelService created() {
        TunnelService s = Robolectric.buildService(TunnelService.class).create().get();
        s.controller.enabled = true;
        return s;
    }

    static String run(TunnelService s, String country) {
        new TunnelConnector(s).connectWithFallback(new ConnectRequest(false, country, null, null, null, null, null), 0);
        return VpnStatus.blockReason;
    }

    /** Lists: another key is rejected, a mirror list wins only with a higher sequence and is then saved. */
    @Test
    public void listVerificationAndSequence() throws Exception {
        TunnelService s = created();
        File stored = new File(s.getNoBackupFilesDir(), "servers.signed");
        List<String> one = List.of(entry("gone", "NL", 1, closedPort(), "p"));
        ws.documents.put("/list", signed(otherKey, 9, one));
        assertEquals("no servers to try", run(s, null));
        assertFalse(stored.exists());
        assertEquals(List.of(ws.url("/list") + " list: java.lang.IllegalStateException"), log("rejected "));
        String v5 = signed(key, 5, List.of());
        Files.writeString(stored.toPath(), v5);
        for (int v : new int[] {4, 5}) {
            ws.documents.put("/list", signed(key, v, one));
            assertEquals("no servers to try", run(s, null));
            assertEquals(v5, Files.readString(stored.toPath()));
        }
        ws.documents.put("/list", signed(key, 6, one));
        assertEquals("no server works from this network", run(s, null));
        assertEquals(ws.documents.get("/list"), Files.readString(stored.toPath()));
    }
}
