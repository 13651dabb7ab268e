/*
 * Holds no fields or methods; only the type name is available.
 */
package unnamed;

public class BufferNode {
}
