/*
 * Shared flag keys, all false by default except MIN_CLIENT_VERSION at 0 and INIT_TIMEOUT_SECONDS
 * at 30.
 */
package unnamed;

public class FlagKeys {
    public static final FlagKey visibilityReporting = new FlagKey(false), pingUnmatchedUris = new FlagKey(false),
            omidNativeDisplayExp = new FlagKey(false), renderingHtmlTrace = new FlagKey(false),
            LIFECYCLE_UPDATE_ENABLED = new FlagKey(false), MIN_CLIENT_VERSION = new FlagKey(0),
            INIT_TIMEOUT_SECONDS = new FlagKey(30L);
}
