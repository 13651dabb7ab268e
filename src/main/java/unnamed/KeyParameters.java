package unnamed;

/** Key parameters, kept as the serialized template they were read from. */
public final class KeyParameters {
    public final SerializationFactory serialization;

    public KeyParameters(SerializationFactory serialization) {
        this.serialization = serialization;
    }
}
