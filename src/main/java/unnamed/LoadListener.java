/*
 * Receives the LoadError of a failed load.
 */
package unnamed;

public interface LoadListener {
    void onError(LoadError error);
}
