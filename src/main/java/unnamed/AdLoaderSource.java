/*
 * An empty class with no fields or methods; it is only a type.
 */
package unnamed;

public class AdLoaderSource {
}
