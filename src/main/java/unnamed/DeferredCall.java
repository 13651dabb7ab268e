/*
 * An action with no arguments and no result, run by calling execute.
 */
package unnamed;

public interface DeferredCall {
    void execute();
}
