/*
 * One action that takes no arguments and returns no result.
 */
package unnamed;

public interface ScheduledAction {
    void perform();
}
