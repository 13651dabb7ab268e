/*
 * Declares two no-argument hooks, start and update, that implementers supply.
 */
package unnamed;

public interface AdLifecycle {
    void start();

    void update();
}
