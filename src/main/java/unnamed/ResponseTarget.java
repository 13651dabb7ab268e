/*
 * An empty class; RequestManager.dispatch hands responses to one when it is given.
 */
package unnamed;

public class ResponseTarget {
}
