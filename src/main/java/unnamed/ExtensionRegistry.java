package unnamed;

public final class ExtensionRegistry extends ExtensionRegistryLite {
    public static final ExtensionRegistry empty = new ExtensionRegistry();
    public static final ExtensionRegistry shared = empty;
}
