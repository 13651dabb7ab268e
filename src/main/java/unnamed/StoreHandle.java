/*
 * Declares nothing, so an instance is only a typed marker.
 */
package unnamed;

public class StoreHandle {
}
