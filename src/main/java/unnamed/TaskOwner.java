/*
 * An empty class whose instances carry only their type.
 */
package unnamed;

public class TaskOwner {
}
