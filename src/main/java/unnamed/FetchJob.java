/*
 * An empty class with nothing of its own declared.
 */
package unnamed;

public class FetchJob {
}
