package unnamed;

/** One config to try; source is "signed", "vpngate" or "imported" (id null). */
public final class ServerProfile {
    public final String id, label, config, username, password, source;

    public ServerProfile(String id, String label, String config, String username, String password, String source) {
        this.id = id;
        this.label = label;
        this.config = config;
        this.username = username;
        this.password = password;
        this.source = source;
    }
}
