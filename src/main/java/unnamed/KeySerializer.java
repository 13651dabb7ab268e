package unnamed;

/** A serializer registered for a key class; function does the work. */
public class KeySerializer {
    public final Class keyClass;
    public final Object function;

    public KeySerializer(Class keyClass, Object function) {
        this.keyClass = keyClass;
        this.function = function;
    }

    // The serializer the default registry holds for the key's class.
    public static KeySerializer serialize(EncodableKey key) {
        KeySerializer serializer = (KeySerializer) ((RegistryState) MutableSerializationRegistry.DEFAULT_REGISTRY.registry.get()).keySerializers.get(key.getClass());
        if (serializer == null) {
            throw new IllegalArgumentException("No serializer for " + key.getClass());
        }
        return serializer;
    }
}
