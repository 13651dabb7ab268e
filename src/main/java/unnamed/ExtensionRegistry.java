/*
 * Subclass of ExtensionRegistryLite with one shared instance, created at class initialization.
 */
package unnamed;

public final class ExtensionRegistry extends ExtensionRegistryLite {
    public static final ExtensionRegistry shared = new ExtensionRegistry();
}
