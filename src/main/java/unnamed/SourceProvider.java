/*
 * A ComponentProvider subtype that declares no members of its own.
 */
package unnamed;

public interface SourceProvider extends ComponentProvider {
}
