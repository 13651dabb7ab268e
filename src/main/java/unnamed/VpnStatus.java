package unnamed;

/**
 * The tunnel state the home screen, the tile and the notification show, written by AppLog.status:
 * 0 off, 1 connecting, 2 protected, 3 blocking.
 */
public final class VpnStatus {
    public static volatile int state;
    /** While protected: the profile label, then the verified exit, such as "198.51.100.23 (NL)". */
    public static volatile String serverName, blockReason;
    public static volatile long connectedAt;
    /** False when the last attempt's network reached no trace service; null before one ends. */
    public static volatile Boolean reachable;
}
