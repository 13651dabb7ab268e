package unnamed;

/** Makes the primitive for a key type KeyTypeRegistryHolder registers. */
public final class KeyFormatDefault {
    public static final KeyFormatDefault INSTANCE = new KeyFormatDefault();
}
