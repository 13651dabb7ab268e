/*
 * Loads a ResultTask with the given parameters over a network handle, giving a PendingFuture.
 */
package unnamed;

public interface Factory {
    PendingFuture load(ResultTask request, LoadParams params, NetworkHandle network);
}
