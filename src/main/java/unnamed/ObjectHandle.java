/*
 * An interface that declares no methods.
 */
package unnamed;

public interface ObjectHandle {
}
