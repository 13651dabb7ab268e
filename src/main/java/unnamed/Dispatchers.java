/*
 * Holds DEFAULT, a single DispatchExecutor created when this class is first initialized.
 */
package unnamed;

public class Dispatchers {
    public static final DispatchExecutor DEFAULT = new DispatchExecutor();
}
