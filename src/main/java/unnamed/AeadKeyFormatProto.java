package unnamed;

/** The key class the default serialization entry is registered for. */
public final class AeadKeyFormatProto {
}
