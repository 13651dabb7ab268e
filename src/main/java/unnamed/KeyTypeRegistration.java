package unnamed;

/** Registers how a primitive is made for a key class. */
public final class KeyTypeRegistration {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Object constructor;

    public KeyTypeRegistration(Class keyClass, Class primitiveClass, Object constructor) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.constructor = constructor;
    }
}
