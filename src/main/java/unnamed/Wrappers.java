/*
 * Returns a handle's value; a handle that isn't a WrappedObject throws ClassCastException, and a
 * null one throws NullPointerException.
 */
package unnamed;

public class Wrappers {
    public static Object unwrap(ObjectHandle handle) {
        return ((WrappedObject) handle).value;
    }
}
