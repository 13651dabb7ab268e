/*
 * Drives something's start, stop, reset and release, with a settable RemoteCallback.
 */
package unnamed;

public interface RemoteControl {
    void setCallback(RemoteCallback callback);

    void start();

    void stop();

    void reset();

    void release();
}
