/*
 * Gives a single shared default instance, created at class load.
 */
package unnamed;

public final class KeysetMessage {
    static final KeysetMessage DEFAULT_INSTANCE = new KeysetMessage();

    public static KeysetMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
