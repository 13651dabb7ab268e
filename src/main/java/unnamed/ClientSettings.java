/*
 * One shared instance whose flagReader is the shared FlagHolder.instance.
 */
package unnamed;

public class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    public final FlagHolder flagReader = FlagHolder.instance;
}
