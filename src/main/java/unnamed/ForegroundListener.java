/*
 * Receives a boolean foreground state through onForegroundChanged.
 */
package unnamed;

public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
