/*
 * A KeySerializer subtype that adds nothing to the key class and function.
 */
package unnamed;

public final class KeySerializationEntry extends KeySerializer {
    public KeySerializationEntry(Class keyClass, Object function) {
        super(keyClass, function);
    }
}
