/*
 * Holds mutable state for one output callback: two SparseArrays, closed, paused and ready flags,
 * four timestamps and a sequence counter. All fields are public, and isReady starts false.
 */
package unnamed;

import android.util.SparseArray;

public final class CacheState {

    public final OutputTarget callback;
    public final SparseArray sparseB;
    public final SparseArray sparseC;
    public boolean isClosed;
    public boolean isPaused; public boolean isReady;
    public long lastSentTime;
    public long lastAckTime;
    public long lastCheckTime;
    public long lastRetryTime;
    public int sequence;

    public CacheState(final OutputTarget callback) {
        this.callback = callback;
        sparseB = new SparseArray<>();
        sparseC = new SparseArray<>();
        new BitArray(new byte[128], 0, 0);
        this.isReady = false;
    }
}
