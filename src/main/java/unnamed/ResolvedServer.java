package unnamed;

/** A listed server as tested from this network (ProbeTask); address is null when nothing answered. */
public final class ResolvedServer {
    public final ServerInfo server;
    public final String address;
    /** Connect time in ms plus any penalty from earlier failures; -1 when unreachable. */
    public final long latency;

    public ResolvedServer(ServerInfo server, String address, long latency) {
        this.server = server;
        this.address = address;
        this.latency = latency;
    }

    @Override
    public String toString() {
        return server.id + " at " + address + ", " + latency + " ms";
    }
}
