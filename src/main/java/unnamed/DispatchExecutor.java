/*
 * An empty class; Dispatchers.DEFAULT holds one shared instance of it.
 */
package unnamed;

public class DispatchExecutor {
}
