/*
 * Holds one value behind the ObjectHandle interface; Wrappers.unwrap reads it back.
 */
package unnamed;

public class WrappedObject implements ObjectHandle {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
