/*
 * Gives a single shared default instance, made when the class loads.
 */
package unnamed;

public final class KeysetInfo {
    static final KeysetInfo DEFAULT_INSTANCE = new KeysetInfo();

    public static KeysetInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
