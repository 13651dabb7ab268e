package unnamed;

/** Reads parameters from a serialized key template; no type has its own parser, so all are kept as serialized. */
public class ParametersParser {
    public KeyParameters parse(SerializationFactory serialization) {
        return new KeyParameters(serialization);
    }
}
