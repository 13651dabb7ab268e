package unnamed;

import java.util.List;

/** OvpnConfigParser's result: the kept config, or the error that refused it; dropped lists what was left out. */
public final class ParsedConfig {
    public final String config, error;
    public final List<String> dropped;
    public final boolean hasRemoteCertTls, hasVerifyName;
    /** The inline CA is a trusted public issuer's, so anyone it certified could pose as the server. */
    public final boolean usesVpnGateCert;

    // remotes and needsAuth are the parser's own checks; nothing reads them later.
    public ParsedConfig(String config, String error, List<String> remotes, List<String> dropped, boolean needsAuth,
            boolean hasRemoteCertTls, boolean hasVerifyName, boolean usesVpnGateCert) {
        this.config = config;
        this.error = error;
        this.dropped = dropped;
        this.hasRemoteCertTls = hasRemoteCertTls;
        this.hasVerifyName = hasVerifyName;
        this.usesVpnGateCert = usesVpnGateCert;
    }

    public static ParsedConfig failure(String error, List<String> dropped) {
        return new ParsedConfig(null, error, null, dropped, false, false, false, false);
    }
}
