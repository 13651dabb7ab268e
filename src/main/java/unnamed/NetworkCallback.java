/*
 * Holds the ScriptChannel it was built with in a final field.
 */
package unnamed;

public class NetworkCallback {
    public final ScriptChannel sender;

    public NetworkCallback(ScriptChannel sender) {
        this.sender = sender;
    }
}
