/*
 * Runs VPN connection attempts for the tunnel service. An attempt first captures the current
 * underlying network. Over that network it looks up the direct exit address and the ISP's ASN and
 * city, then gathers server profiles: either the imported config, or cached and signed-list
 * servers filtered by country and latency-tested. Profiles are tried one at a time; each try
 * starts the engine, waits for a handshake, then checks that traffic leaves at an address other
 * than the direct exit. Every stage checks service.isCurrentAttempt, so a newer attempt makes an
 * older one stop. exitInfo is written during an attempt and read when outcomes are reported.
 */
package unnamed;

import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.flux.tunnel.TunnelService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Connection attempts for {@link TunnelService}.
 */
public final class TunnelConnector {
    /** Options appended to every server config. */
    public static final String BASE_CONFIG = String.join("\n", "ping 10", "ping-restart 60", "connect-timeout 12",
            "connect-retry-max 2", "persist-tun", "pull-filter ignore \"ifconfig-ipv6\"",
            "pull-filter ignore \"route-ipv6\"", "pull-filter ignore \"block-outside-dns\"", "");

    /**
     * Holds the shared state this class reads and replaces: network, networkId, directExit,
     * session, engine and pendingRequest.
     */
    public final TunnelService service;

    /** ASN and city of this network, looked up outside the tunnel. */
    public final ExitDetails exitInfo = new ExitDetails();

    //<editor-fold desc="connection flow">
    public TunnelConnector(TunnelService service) {
        // Starts empty rather than null, so a report made before any ISP lookup carries an empty
        // city.
        exitInfo.city = "";
        this.service = service;
    }

    /**
     * Turns a tested server into a profile. When the server was reached at another address,
     * the config's matching "remote" lines are pointed at that address.
     */
    public static ServerProfile buildServerEntry(ResolvedServer r) {
        ServerInfo s = r.server;

        String label = s.country + " " + s.host + ":" + s.port + "/" + s.protocol;
        String config = s.config;
        if (s.host != null && r.address != null && !s.host.equals(r.address)) {
            StringBuilder b = new StringBuilder();
            // The -1 limit keeps trailing empty lines. Every piece is re-appended with '\n' and
            // the final one removed, so line count and endings are preserved.
            for (String line : config.split("\n", -1)) {
                // The limit of 3 keeps everything after the host as one third part. With host H
                // and address A, "remote H 1194 udp" becomes "remote A 1194 udp".
                String[] parts = line.trim().split("\\s+", 3);
                if (parts.length >= 2 && parts[0].equals("remote")
                        && parts[1].equalsIgnoreCase(s.host)) {
                    line = "remote " + r.address + (parts.length > 2 ? " " + parts[2] : "");
                }
                b.append(line).append('\n');
            }
            b.setLength(b.length() - 1); // drop the last appended '\n'
            config = b.toString();
        }
        // Only a server whose source is exactly "vpngate" keeps that source. Any other value, null
        // included, becomes "signed".
        return new ServerProfile(s.id, label, config, s.username, s.password,
                "vpngate".equals(s.source) ? "vpngate" : "signed");
    }

    /**
     * Reports the outcome of one attempt, together with the network it was made from.
     * Nothing is reported without an attempt listener, a server id or a network.
     */
    public void reportAttempt(ServerProfile profile, String reason, long startedMs,
                              EngineSession session) {
        ExitDetails ex = exitInfo;
        String state = session.state;
        NetworkHandle net = service.network;
        String networkId = service.networkId;
        Object listener = AppConfig.attemptListener;
        // An imported config is built with a null id, so attempts with it are never reported.
        if (listener == null || profile.id == null || net == null) return;
        // Reporting errors are logged and swallowed, so a faulty listener cannot break a
        // connection attempt.
        try {
            String serverId = profile.id;
            String source = profile.source;
            long elapsed = System.currentTimeMillis() - startedMs;
            // Cellular is tested first, so a network reporting both cellular and Wi-Fi is labeled
            // "cell".
            String nw = net.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "cell"
                    : net.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi" : "other";
            // Operator code on cellular, country from the network or else the SIM.
            String carrier = "";
            if (net.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                TelephonyManager tm = net.vpnService.getSystemService(TelephonyManager.class);
                carrier = tm == null ? null : tm.getNetworkOperator();
                carrier = carrier == null ? "" : carrier;
            }
            // Country is looked up on every transport; only the carrier is limited to cellular.
            TelephonyManager tm = net.vpnService.getSystemService(TelephonyManager.class);
            String country = "";
            if (tm != null) {
                String c = tm.getNetworkCountryIso();
                if (c == null || c.isEmpty()) c = tm.getSimCountryIso();
                country = c == null ? "" : c.toUpperCase(Locale.ROOT);
            }

            // Elapsed time is in milliseconds, while the timestamp is whole seconds.
            FailureHelper.reportConnectionInfo(new ConnectionInfo(reason, serverId, source, elapsed, nw,
                    carrier, country, System.currentTimeMillis() / 1000L, state, ex.asn, ex.city, networkId));
        } catch (RuntimeException e) {
            Log.w("TunnelService", "attempt listener failed", e);
        }
    }

    /**
     * One whole connection attempt, on its own thread: an optional retry of the last server,
     * then either the imported config or servers from the cached and the signed lists,
     * tested from this network and tried in the order returned.
     */
    public void connectWithFallback(ConnectRequest req, int attemptId) {
        // The retry profile is dropped from the stored request, so anything that later reads
        // pendingRequest gets the plain request without the retry.
        service.pendingRequest = req.retryProfile == null ? req
                : new ConnectRequest(
                req.imported,
                req.country,
                req.config,
                req.username,
                req.password,
                req.preferredServerId,
                null);
        // Any running engine is stopped before the new attempt decides what to do.
        service.killOpenVpn();
        if (!service.controller.isEnabled()) {
            service.stopTunnel();
            return;
        }

        AppLog.status("preparing", 2);
        ProtectionUtils.showProtectionNotification(service);

        // Without a network the service is left running and only the status changes.
        NetworkHandle handle = NetworkHandle.capture(service);
        if (handle == null) {
            AppLog.status("offline", 4);
            ProtectionUtils.showProtectionNotification(service);
            return;
        }
        // The lookups below all go over this network, outside the tunnel.
        service.networkId = handle.id();
        String network = service.networkId;
        service.lastNetworkId = network;
        service.network = handle;
        service.directExit = null;
        // Trace URLs are tried in order until one parses. If all fail, directExit stays null, and
        // checkTraffic then accepts any tunnel exit.
        for (String url : CommonUtils.traceUrls) {
            try {
                service.directExit = CommonUtils.parseTraceResponse(
                        new HttpFetcher(handle).fetch(new URL(url), 8_000, 16 * 1024));
                break;
            } catch (IOException | RuntimeException e) {
                AppLog.log("direct exit via " + url + " failed: " + e.getMessage());
            }
        }
        AppLog.log("network " + network + ", direct exit " + service.directExit);

        ExitDetails ex = exitInfo;
        // Reset on every attempt, so values from an earlier network are not reported against this
        // one.
        ex.asn = 0;
        ex.city = "";
        String ispUrl = AppConfig.ispLookupUrl;
        if (ispUrl != null) {
            try {
                Object ip = JsonParser.parse(new HttpFetcher(handle).fetch(new URL(ispUrl), 6_000, 4 * 1024));
                if (ip instanceof Map) {
                    Map<?, ?> m = (Map<?, ?>) ip;
                    // Only a numeric asn and a string city are taken; other types leave the reset
                    // values.
                    if (m.get("asn") instanceof Number) ex.asn = ((Number) m.get("asn")).longValue();
                    if (m.get("city") instanceof String) ex.city = (String) m.get("city");
                }
            } catch (IOException | RuntimeException e) {
                AppLog.log("isp lookup failed: " + e.getMessage());
            }
        }

        // A newer attempt started during the lookups ends this one before any server is tried.
        if (!service.isCurrentAttempt(attemptId)) return;

        ServerProfile retry = req.retryProfile;
        if (retry != null) {
            AppLog.status("retrying " + retry.label, 2);
            long waited = 0;
            // Waits 5 seconds in 250 ms steps (20 steps), stopping early if superseded. An
            // interrupt leaves waited below 5000, so the retry is skipped and the normal list is
            // used.
            while (waited < 5_000 && service.isCurrentAttempt(attemptId)) {
                try {
                    Thread.sleep(250);
                    waited += 250;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            // If the retried server fails, the attempt continues with a fresh server list.
            if (waited >= 5_000 && service.isCurrentAttempt(attemptId) && tryServer(retry, attemptId)) return;
        }

        List<ServerProfile> attempts = new ArrayList<>();
        // An imported request never reads server lists. It tries at most its own config, and
        // nothing at all on a retry.
        if (req.imported) {
            if (req.retryProfile != null) {
                // a retry request adds no imported config
            } else {
                String embedded = req.config;
                if (embedded != null) {
                    attempts.add(new ServerProfile(null, "imported config", embedded,
                            req.username, req.password, "imported"));
                }
            }
        } else {
            TaggedDispatcher dispatcher = new TaggedDispatcher(service, AppConfig.instance, (byte) 4);
            SignedList signed = dispatcher.loadServerList();
            // Mirrors are tried in order until one yields a verified list newer than the stored one.
            SignedList fresh = null;
            HttpFetcher mirrorHttp = new HttpFetcher(handle);
            for (String url : AppConfig.instance.mirrorUrls) {
                try {
                    String body = mirrorHttp.fetch(new URL(url), 8_000, 8 * 1024 * 1024);
                    SignedList parsed = dispatcher.parseServerList(body, url);
                    // A parsed list is kept only if it exists and its version is strictly newer
                    // than the stored one, or nothing is stored yet.
                    if (parsed != null && (signed == null || parsed.version > signed.version)) {
                        File tmp = new File(service.getNoBackupFilesDir(), "servers.signed.tmp");
                        try (FileOutputStream o = new FileOutputStream(tmp)) {
                            o.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                        // The body is written to a temp file and then renamed over the stored
                        // list, so a partly written file never takes that name. If the rename
                        // fails, the new list is still used for this run.
                        if (tmp.renameTo(new File(service.getNoBackupFilesDir(), "servers.signed")))
                            AppLog.log("list updated from " + url + ": "
                                    + parsed.servers.size() + " servers");
                        fresh = parsed;
                        break;
                    }
                } catch (IOException e) {
                    AppLog.log("mirror " + url + " failed: " + e.getMessage());
                }
            }
            if (fresh != null) signed = fresh;
            ServerListCache cache = new ServerListCache(service);
            // Freshness is checked again after the refresh. A cache that is still stale
            // contributes no servers.
            if (!cache.isFresh()) cache.refresh(new HttpFetcher(handle), 4000);

            List<ServerInfo> embedded = signed == null ? new ArrayList<>() : signed.servers;
            List<ServerInfo> cachedRaw;
            if (!cache.isFresh()) {
                cachedRaw = Collections.emptyList();
            } else {
                try {
                    cachedRaw = DebugFlags.parseServers(new String(
                            Files.readAllBytes(cache.file.toPath()),
                            StandardCharsets.UTF_8));
                } catch (IOException e) {
                    cachedRaw = Collections.emptyList();
                }
            }
            // Country filtering happens before latency checks: up to 6 servers from the cache,
            // then the signed list in sorted order, at most 24 in all.
            String country = req.country;
            List<ServerInfo> cached = new ArrayList<>();
            for (ServerInfo s : cachedRaw) {
                // With no country requested, no filtering happens. Matching ignores case.
                if (cached.size() >= 6) break;
                if (country == null || country.equalsIgnoreCase(s.country)) cached.add(s);
            }
            List<ServerInfo> ranked = new ArrayList<>(embedded);
            ranked.sort(new ScoreExtractor((byte) 0));
            for (ServerInfo s : ranked) {
                // The cap counts cache entries too. For example, 4 cached matches leave room for
                // up to 20 signed servers.
                if (cached.size() >= 24) break;
                if (country == null || country.equalsIgnoreCase(s.country)) cached.add(s);
            }
            if (cached.isEmpty()) {
                AppLog.log("no servers (list missing or nothing in this country)");
            } else {
                AppLog.status("testing servers from this network", 2);
                List<ResolvedServer> results;
                try {
                    // Results are used in the order returned.
                    results = new DataHolder(handle, service.serverRecords(), (byte) 1)
                            .queryBest(cached, service.networkId, cached.size());
                } catch (InterruptedException canceled) {
                    Thread.currentThread().interrupt();
                    results = Collections.emptyList();
                }
                // Up to 8 reachable servers; the requested one, if reachable, goes last.
                ResolvedServer preferred = null;
                for (ResolvedServer r : results) {
                    AppLog.log("candidate " + r);
                    // Unreachable servers are skipped. Once superseded, all remaining candidates
                    // are skipped.
                    if (r.address == null || !service.isCurrentAttempt(attemptId)) continue;
                    if (r.server.id.equals(req.preferredServerId)) preferred = r;
                    else if (attempts.size() < 8) attempts.add(buildServerEntry(r));
                }
                // At most nine profiles result. For example, with 12 reachable servers including
                // the preferred one, 8 others run first and the preferred one runs ninth.
                if (preferred != null) attempts.add(buildServerEntry(preferred));
            }

        }
        // Stops at the first server that connects with verified traffic, or as soon as a newer
        // attempt exists.
        for (ServerProfile s : attempts) {
            if (!service.isCurrentAttempt(attemptId)) return;
            if (tryServer(s, attemptId)) return;
        }
        // Only a still-current attempt stops the service. The message tells an empty list apart
        // from a list where every server failed.
        if (service.isCurrentAttempt(attemptId))
            service.stopWithMessage(
                    attempts.isEmpty() ? "no servers to try" : "no server works from this network");
    }

    /**
     * Starts the engine with one profile and waits up to 30 seconds for the handshake.
     * Returns true only once traffic through the tunnel has been verified.
     */
    public boolean tryServer(ServerProfile profile, int attemptId) {
        AppLog.status("trying " + profile.label, 2);
        // A null config is parsed as an empty string rather than failing.
        ParsedConfig parsed = OvpnConfigParser.parse(profile.config == null ? "" : profile.config);
        if (parsed.error != null) {
            AppLog.log("config rejected: " + parsed.error);
            return false;
        }
        for (String d : parsed.dropped) AppLog.log("dropped from config: " + d);

        EngineSession session = new EngineSession(service, profile);
        // The session is published on the service before the engine starts.
        service.session = session;
        long startedMs = System.currentTimeMillis();
        service.engine = new VpnEngine(service, session, session);
        try {
            // BASE_CONFIG ends with a newline, so the optional lines after it start on their own
            // line. remote-cert-tls is added only if the config lacks it. The name check is added
            // only for configs using the VPN Gate certificate that have no name check of their own
            // and were not imported.
            service.engine.start(parsed.config + BASE_CONFIG
                            + (parsed.hasRemoteCertTls ? "" : "remote-cert-tls server\n")
                            + (parsed.usesVpnGateCert
                            && !parsed.hasVerifyName
                            && !"imported".equals(profile.source)
                            ? "verify-x509-name opengw.net name\n"
                            : ""),
                    profile.username,
                    profile.password);
        } catch (IOException e) {
            AppLog.log("engine failed to start: " + e.getMessage());
            service.killOpenVpn();
            return false;
        }

        try {
            // Returns after the session finishes or 30 seconds pass; the return value is ignored
            // and the session's own fields decide. An interrupt ends the wait early and restores
            // the flag.
            session.finished.await(30L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        boolean connected = session.connected && session.error == null;
        // A superseded attempt returns without reporting or killing the engine.
        if (!service.isCurrentAttempt(attemptId)) return false;

        if (!connected) {
            AppLog.log("attempt failed: " + (session.error == null ? "timeout" : session.error));
            reportAttempt(profile,
                    session.error == null ? "timeout"
                            : session.error.startsWith("login") ? "login_rejected" : "engine_exit",
                    startedMs, session);
            service.recordConnection(profile, false);
            service.killOpenVpn();
            return false;
        }
        AppLog.status("verifying traffic", 2);
        // A handshake alone does not prove that traffic moves through the tunnel.
        TraceInfo traffic = checkTraffic(session);
        if (traffic == null || !service.isCurrentAttempt(attemptId) || session.isClosed()) {
            // A superseded attempt returns here too: the engine may now be the newer attempt's.
            if (!service.isCurrentAttempt(attemptId)) return false;
            reportAttempt(profile, "no_traffic", startedMs, session);
            service.recordConnection(profile, false);
            service.killOpenVpn();
            return false;
        }
        // Marked only after traffic is verified.
        session.established = true;
        AppLog.status(profile.label, 3);
        VpnStatus.serverName = traffic.toString();
        ProtectionUtils.showProtectionNotification(service);
        service.recordConnection(profile, true);
        reportAttempt(profile, "ok", startedMs, session);
        ServerListCache c = new ServerListCache(service);
        // Freshness is checked again here, since the cache may have gone stale since the list was
        // gathered.
        if (!c.isFresh()) {
            // Refresh the stale server cache in the background.
            new Thread(new BackgroundTask(c, (byte) 0), "vpngate-refresh").start();
        }
        return true;
    }

    /**
     * Looks up the exit address through the tunnel, up to three times. Returns null when no
     * lookup succeeds, the session closes, or the exit equals the direct exit.
     */
    public TraceInfo checkTraffic(EngineSession session) {
        // Each of the three rounds uses a new client and walks the trace URLs in order. The first
        // URL that answers decides the round.
        for (int i = 1; i <= 3; i++) {
            if (session.isClosed()) return null;
            try {
                FailureHelper client = new FailureHelper();
                IOException last = null;
                for (String url : CommonUtils.traceUrls) {
                    TraceInfo exit;
                    try {
                        exit = CommonUtils.fetchTraceInfo(client, url);
                    } catch (IOException e) {
                        last = e;
                        continue;
                    }
                    TraceInfo direct = service.directExit;
                    // An exit equal to the direct exit ends the check at once with null, without
                    // further rounds.
                    if (direct != null && direct.ip.equals(exit.ip)) {
                        AppLog.log("tunnel exit equals direct exit " + exit);
                        return null;
                    }
                    return exit;
                }
                // Only reached when every URL failed. The last error is rethrown so this round is
                // logged and the next one starts.
                throw last;
            } catch (IOException transient_) {
                AppLog.log("traffic check " + i + "/3 failed: " + transient_);
            }
        }
        return null;
    }

    //</editor-fold>

}
