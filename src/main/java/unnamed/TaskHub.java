/*
 * Holds only a kind byte, fixed when the hub is built.
 */
package unnamed;

public class TaskHub {
    public final byte kind;

    public TaskHub(byte kind) {
        this.kind = kind;
    }
}
