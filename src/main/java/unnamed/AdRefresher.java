/*
 * A single-method callback whose refresh takes no arguments and returns nothing.
 */
package unnamed;

public interface AdRefresher {
    void refresh();
}
