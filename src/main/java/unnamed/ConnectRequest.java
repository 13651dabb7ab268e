package unnamed;

/** What one start of TunnelService asks for; retryProfile names the server to retry first. */
public final class ConnectRequest {
    public final boolean imported;
    public final String country, config, username, password, preferredServerId;
    public final ServerProfile retryProfile;

    public ConnectRequest(boolean imported, String country, String config, String username, String password,
            String preferredServerId, ServerProfile retryProfile) {
        this.imported = imported;
        this.country = country;
        this.config = config;
        this.username = username;
        this.password = password;
        this.preferredServerId = preferredServerId;
        this.retryProfile = retryProfile;
    }
}
