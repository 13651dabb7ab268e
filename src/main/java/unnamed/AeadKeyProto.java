package unnamed;

/** The key class the default key serializer is registered for. */
public final class AeadKeyProto {
}
