/*
 * HANDLE, the string "handle", is the key TaskHandle passes to its superclass.
 */
package unnamed;

public final class TaskKeys {
    public static final String HANDLE = "handle";
}
