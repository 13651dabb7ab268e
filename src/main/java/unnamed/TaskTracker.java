/*
 * Holds no fields, so each instance is only a distinct object.
 */
package unnamed;

public class TaskTracker {
}
