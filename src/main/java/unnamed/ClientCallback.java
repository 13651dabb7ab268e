/*
 * Holds a reference to one ClientConnection and has no other state.
 */
package unnamed;

public class ClientCallback {
    public ClientConnection connection;
}
