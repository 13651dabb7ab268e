/*
 * Keeps one listed server's fields, and the constructor also scans the config line by line,
 * splitting each trimmed line on whitespace, to fill host, port and protocol. Host stays null when
 * no line starts with "remote" followed by a second word.
 */
package unnamed;

/** A listed server; host, port and protocol come from its config's first "remote" (openvpn's defaults 1194/udp). */
public final class ServerInfo {
    public final String id, country, config, username, password, source, host, protocol;
    public final int port;
    /** Rank in its list, lowest first. */
    public final double score;

    public ServerInfo(String id, String country, double score, String config, String username, String password,
            String source) {
        this.id = id;
        this.country = country;
        this.score = score;
        this.config = config;
        this.username = username;
        this.password = password;
        this.source = source;
        String host = null, protocol = "udp";
        int port = 1194;
        for (String line : config.split("\n")) {
            String[] p = line.trim().split("\\s+");
            // Assignments happen in file order, so a proto line after the first remote line
            // overrides that remote's fourth word.
            if (p.length > 1 && p[0].equals("proto")) protocol = p[1];
            if (p.length > 1 && p[0].equals("remote") && host == null) {
                host = p[1];
                // A non-numeric port word makes parseInt throw, which fails construction.
                if (p.length > 2) port = Integer.parseInt(p[2]);
                if (p.length > 3) protocol = p[3];
            }
        }
        this.host = host;
        this.port = port;
        this.protocol = protocol;
    }
}
