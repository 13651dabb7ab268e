package unnamed;

/** The key class KeyTypeRegistryHolder registers its key manager for. */
public final class SivKeyClass {
}
