package unnamed;

/** One connection attempt as reported to diagnostics (FailureHelper.reportConnectionInfo). */
public final class ConnectionInfo {
    public final String result, server, source, network, carrier, country, stage, city, networkId;
    /** Attempt time in ms, the report time in epoch seconds, and the network's ASN. */
    public final long elapsedMs, reportedAt, asn;

    public ConnectionInfo(String result, String server, String source, long elapsedMs, String network, String carrier,
            String country, long reportedAt, String stage, long asn, String city, String networkId) {
        this.result = result;
        this.server = server;
        this.source = source;
        this.elapsedMs = elapsedMs;
        this.network = network;
        this.carrier = carrier;
        this.country = country;
        this.reportedAt = reportedAt;
        this.stage = stage;
        this.asn = asn;
        this.city = city;
        this.networkId = networkId;
    }
}
