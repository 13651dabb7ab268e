package unnamed;

/** A key template as read: its type URL, output prefix type and value. */
public final class SerializationFactory {
    public final String typeUrl;
    public final OutputPrefixType outputPrefix;
    public final ByteString2 value;

    SerializationFactory(String typeUrl, OutputPrefixType outputPrefix, ByteString2 value) {
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
        this.value = value;
    }

    public static SerializationFactory create(String typeUrl, OutputPrefixType outputPrefix, ByteString2 value) {
        return new SerializationFactory(typeUrl, outputPrefix, value);
    }
}
