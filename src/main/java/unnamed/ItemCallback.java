/*
 * A callback that receives one item per call.
 */
package unnamed;

public interface ItemCallback {
    void accept(Object item);
}
