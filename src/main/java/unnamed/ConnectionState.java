/*
 * Mutable holder for one connection's enabled and failed flags, last update time, last error and
 * label.
 */
package unnamed;

public final class ConnectionState {

    public boolean enabled = false;

    public boolean failed = false;

    public long lastUpdated = 0L;

    public ErrorInfo lastError = null;

    public String label;
}
