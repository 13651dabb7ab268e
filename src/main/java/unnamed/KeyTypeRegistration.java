package unnamed;

/** Registers how a primitive is made for a key class; nothing looks a registration up. */
public final class KeyTypeRegistration {
    public KeyTypeRegistration(Class keyClass, Class primitiveClass, Object constructor) {}
}
