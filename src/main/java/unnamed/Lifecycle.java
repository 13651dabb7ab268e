/*
 * Gets the current value, starts loads, unregisters listeners and seeks media inputs by
 * microseconds.
 */
package unnamed;

import java.io.IOException;

public interface Lifecycle {
    Object getCurrent();

    PendingFuture startLoad(ResultTask request, LoadParams params);

    void unregister(ListenerHandle handle);

    SeekResult seekToTimeUs(MediaInput input, long timeUs) throws IOException;
}
