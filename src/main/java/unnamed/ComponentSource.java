/*
 * An empty type with no fields or methods, kept by ComponentHolder.
 */
package unnamed;

public class ComponentSource {
}
