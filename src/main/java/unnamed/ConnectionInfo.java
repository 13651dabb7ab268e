package unnamed;

/** One connection attempt as reported to diagnostics (FailureHelper.reportConnectionInfo). */
public final class ConnectionInfo {
    public final String result, server, source, network, carrier, country, stage, city, networkId;
    /** Attempt time in ms, the report time in epoch seconds, and the network's ASN. */
    public final long detail, extra, note;

    public ConnectionInfo(String result, String server, String source, long detail, String network, String carrier,
            String country, long extra, String stage, long note, String city, String networkId) {
        this.result = result;
        this.server = server;
        this.source = source;
        this.detail = detail;
        this.network = network;
        this.carrier = carrier;
        this.country = country;
        this.extra = extra;
        this.stage = stage;
        this.note = note;
        this.city = city;
        this.networkId = networkId;
    }
}
