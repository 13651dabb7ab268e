/*
 * An empty class with no members; it exists purely as a type.
 */
package unnamed;

public class BufferSlot {
}
