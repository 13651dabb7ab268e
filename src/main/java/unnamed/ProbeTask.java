package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Tests one listed server from this network for DataHolder.queryBest: a protected TCP connect to each of its
 * addresses on DataHolder.DEFAULT_PORTS (443, then 80); the first that answers is kept.
 */
public final class ProbeTask implements Callable<ResolvedServer> {
    public final DataHolder probe;
    public final ServerInfo server;
    public final String networkId;

    public ProbeTask(DataHolder probe, ServerInfo server, String networkId) {
        this.probe = probe;
        this.server = server;
        this.networkId = networkId;
    }

    @Override
    public ResolvedServer call() {
        // the outcomes kept by TunnelService.recordConnection: {successes, failures, failures in a row}
        long[] record = (long[]) ((Map<?, ?>) ((DataHolder) probe.data).data).get(networkId + " " + server.id);
        try {
            // resolved over the captured network, beneath the tunnel
            for (InetAddress a : ((NetworkHandle) probe.target).network.getAllByName(server.host)) {
                for (int port : DataHolder.DEFAULT_PORTS) {
                    long ms = probe.measureConnectTime(a, port);
                    // each failure in a row from this network ranks the server 1 s further back
                    if (ms > 0) return new ResolvedServer(server, a.getHostAddress(), ms + (record == null ? 0 : 1000 * record[2]));
                }
            }
        } catch (IOException unknownHost) {
        }
        return new ResolvedServer(server, null, -1);
    }
}
