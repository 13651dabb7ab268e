/*
 * Callback that takes the LoadError of a failed load.
 */
package unnamed;

public interface ErrorSink {
    void onLoadFailed(LoadError error);
}
