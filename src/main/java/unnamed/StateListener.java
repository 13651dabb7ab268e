/*
 * Callback receiving a description, error code, failing URL and stopped flag on state changes.
 */
package unnamed;

public interface StateListener
{
    void onStateChanged(final String description, final int errorCode, final String failingUrl, final boolean stopped);
}
