package unnamed;

import static org.junit.Assert.*;
import static unnamed.ConnectFlowTest.log;

import android.content.Intent;

import app.flux.tunnel.TunnelService;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.VpnServer;
import standin.WebServices;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ConnectFlowTest.Dns.class)
public class OvpnImportTest {
    /**
     * A minimal inline CA block that lets configs pass the inline-CA requirement.
     */
    static final String CA = "<ca>\nc\n</ca>\n";
    WebServices ws;

    @After
    public void tearDown() {
        if (ws != null) ws.server.stop(0);
        AppLog.status("off", 1);
    }

    /** A4: an imported client config connects through the stand-ins; script-security is dropped. */
    @Test
    public void a4ImportedConfigConnects() throws Exception {
        ws = ConnectFlowTest.services();
        try (VpnServer vpn = new VpnServer("me", "s3cret\"", "192.0.2.44", "127.0.0.1", 0)) {
            // The CRLF after "client" and the script-security line both disappear from the file
            // written to the cache, which is plain LF.
            String config = "client\r\nremote 127.0.0.1 " + vpn.socket.getLocalPort() + "\nproto tcp\ndev tun\n"
                    + "cipher AES-256-CBC\nauth-user-pass\ncomp-lzo\nscript-security 2\n<ca>\n-----BEGIN CERTIFICATE-----\n"
                    + "MIIBszCCAVmgAwIBAgIUQ\n-----END CERTIFICATE-----\n</ca>\n<cert>\nMIIC\n</cert>\n<key>\nMIIE\n</key>\n";
            TunnelService s = Robolectric.buildService(TunnelService.class, new Intent().putExtra("config", config)
                    .putExtra("username", "me").putExtra("password", "s3cret\"")).create().startCommand(0, 1).get();
            // Polls until the status shows the VPN server's assigned address, which signals the
            // tunnel is up.
            ConnectFlowTest.await(() -> "192.0.2.44 ()".equals(VpnStatus.serverName));
            assertEquals(2, VpnStatus.state);
            assertEquals(List.of("imported config"), log("trying "));
            assertEquals(List.of("script-security 2"), log("dropped from config: "));
            String sent = Files.readString(new File(s.getCacheDir(), "openvpn.conf").toPath());
            assertTrue(sent, sent.startsWith("client\nremote 127.0.0.1 " + vpn.socket.getLocalPort() + "\nproto tcp\n"
                    + "dev tun\ncipher AES-256-CBC\nauth-user-pass\ncomp-lzo\n<ca>\n"));
            // comp-lzo makes the service append allow-compression asym after the key block,
            // followed by ping 10.
            assertTrue(sent, sent.contains("</key>\nallow-compression asym\nping 10\n"));
            // Stopping inside the try ends the session before the server closes.
            s.onStartCommand(new Intent(TunnelService.ACTION_STOP), 0, 2);
        }
    }

    /** Refused configs: their message, and no engine started. */
    @Test
    public void refusedConfigsStartNothing() throws Exception {
        ws = ConnectFlowTest.services();
        TunnelService s = ConnectFlowTest.created();
        // The refusals are tap, no remote and no inline CA. Each leaves the same generic
        // blockReason; the specific reason goes only to the log.
        for (String c : new String[] {"dev tap\nremote h\n" + CA, "client\n" + CA, "remote h\n"}) {
            new TunnelConnector(s).connectWithFallback(new ConnectRequest(true, null, c, "u", "p", null, null), 0);
            assertEquals("no server works from this network", VpnStatus.blockReason);
        }
        assertEquals(List.of("needs tap (only tun is supported)", "no remote server", "no inline <ca> certificate"),
                log("config rejected: "));
        // No session object exists after three refused connects, so no engine was started.
        assertNull(s.session);
    }

    /** Kept, mapped, dropped and refused options, and the blocks. */
    @Test
    public void parserRules() {
        // Leading "--", comment lines, a file-path ca, script-security, a proxy inside
        // <connection> and the unknown <foo> block are removed. ncp-ciphers becomes data-ciphers
        // and ns-cert-type becomes remote-cert-tls. "Dev tun0" becomes "dev tun", and the
        // upper-case TLS-CRYPT block is lower-cased with its content trimmed.
        ParsedConfig p = OvpnConfigParser.parse("--client\n# note\nncp-ciphers AES-128-GCM\nns-cert-type server\n"
                + "ca ca.crt\ntls-auth [inline] 1\nscript-security 2\nDev tun0\n<connection>\nremote a 1194\n"
                + "http-proxy p 8080\n</connection>\n<foo>\nx\n</foo>\n" + CA + "<TLS-CRYPT>\n t\n</tls-crypt>\n");
        assertNull(p.error);
        assertEquals("client\ndata-ciphers AES-128-GCM\nremote-cert-tls server\ndev tun\n<connection>\nremote a 1194\n"
                + "</connection>\n<ca>\nc\n</ca>\n<tls-crypt>\nt\n</tls-crypt>\n", p.config);
        assertEquals(List.of("ca ca.crt (file path)", "script-security 2", "http-proxy p 8080 (in <connection>)",
                "<foo> block"), p.dropped);
        // The ns-cert-type mapping is what sets hasRemoteCertTls, but no name check appears, so
        // hasVerifyName stays false.
        assertTrue(p.hasRemoteCertTls);
        assertFalse(p.hasVerifyName);
        // An unterminated <cert> swallows the rest, including the CA block, so the config fails
        // the CA check.
        p = OvpnConfigParser.parse("remote h\n<cert>\nx\n" + CA);
        assertEquals("no inline <ca> certificate", p.error);
        assertEquals(List.of("<cert> (unterminated)"), p.dropped);
        // dev-type tap is refused outright, while "dev tap0" alongside a remote is only dropped.
        assertEquals("needs dev-type tap", OvpnConfigParser.parse("dev-type tap\nremote h\n" + CA).error);
        assertEquals(List.of("dev tap0"), OvpnConfigParser.parse("remote h\ndev tap0\n" + CA).dropped);
    }

    /** Compression adds allow-compression asym; a name check counts as verifying; the CA issuer check. */
    @Test
    public void compressionAndCaChecks() throws Exception {
        // Options containing "lz" add allow-compression asym, and compress stub-v2 does not. Only
        // verify-x509-name sets both verification flags.
        for (String c : new String[] {"comp-lzo", "compress lz4-v2", "compress stub-v2", "verify-x509-name s name"}) {
            ParsedConfig p = OvpnConfigParser.parse("remote h\n" + c + "\n" + CA);
            assertEquals(c, c.contains("lz"), p.config.endsWith("allow-compression asym\n"));
            assertEquals(c.startsWith("v"), p.hasVerifyName && p.hasRemoteCertTls);
            assertFalse(p.usesVpnGateCert);
        }
        // The platform's default trust store supplies a real root certificate. The one whose
        // subject organization matches is PEM-encoded, and using it as the inline CA sets
        // usesVpnGateCert.
        TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        f.init((KeyStore) null);
        String isrg = null;
        for (X509Certificate x : ((X509TrustManager) f.getTrustManagers()[0]).getAcceptedIssuers())
            if (x.getSubjectX500Principal().getName().contains("O=Internet Security Research Group"))
                isrg = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(x.getEncoded())
                        + "\n-----END CERTIFICATE-----";
        assertTrue(OvpnConfigParser.parse("remote h\n<ca>\n" + isrg + "\n</ca>\n").usesVpnGateCert);
    }
}
