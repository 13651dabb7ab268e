/*
 * Holds a fixed-capacity slot array along with a head node, an element count and a closed flag.
 */
package unnamed;

public final class ElementBuffer {
   public BufferNode head;
   public int count;
   public final BufferSlot[] elements;
   public boolean closed;

   public ElementBuffer(int capacity) {
      this.elements = new BufferSlot[capacity];
      this.closed = false;
   }
}
