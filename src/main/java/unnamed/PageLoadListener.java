/*
 * A StateListener subtype that adds no methods of its own.
 */
package unnamed;

public interface PageLoadListener extends StateListener {
}
