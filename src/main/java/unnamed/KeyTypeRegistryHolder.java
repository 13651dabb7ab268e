/*
 * Builds one shared registration at class load that ties SivKeyClass to the KeyManager type with
 * the default key format.
 */
package unnamed;

public abstract class KeyTypeRegistryHolder {
    public static final KeyTypeRegistration KEY_MANAGER_REGISTRY;

    static {
        Class keyClass = SivKeyClass.class;
        Class managerClass = KeyManager.class;
        KeyFormatDefault format = KeyFormatDefault.INSTANCE;
        KEY_MANAGER_REGISTRY = new KeyTypeRegistration(keyClass, managerClass, format);
    }
}
