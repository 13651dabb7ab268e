/*
 * Message holding two optional sub-messages, each with a presence bit in bitField0: bit 1 for
 * keysetInfo and bit 2 for keyset. Parsing and builder creation both go through the registered
 * default instance. buildMessage answers the base class's requests for a schema, a new instance or
 * a builder.
 */
package unnamed;

public final class KeysetInfoProto extends AbstractMessage {
    private int bitField0;
    private KeysetInfo keysetInfo;
    private KeysetMessage keyset;

    public static KeysetInfoProto parseFrom(CodedInput input, ExtensionRegistryLite registry) {
        return (KeysetInfoProto) AbstractMessage.parseMessage(DEFAULT_INSTANCE, input, registry);
    }

    public static KeysetBuilder newBuilder() {
        return (KeysetBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKeysetInfo(KeysetInfo keysetInfo) {
        this.keysetInfo = keysetInfo;
        // Marks the field present; setting it twice leaves the bit at 1, and nothing in this class
        // clears it.
        this.bitField0 |= 1;
    }

    public final void setKeyset(KeysetMessage keyset) {
        this.keyset = keyset;
        this.bitField0 |= 2;
    }

    @Override
    public final Object buildMessage(int method, AbstractMessage instance) {
        Object result;
        switch (Internal.methodOrdinal(method)) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new RawInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                result = new KeysetInfoProto();
                break;
            case 4:
                result = new KeysetBuilder(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
        }

        return result;
    }

    public final KeysetInfo getKeysetInfo() {
        KeysetInfo info = this.keysetInfo;
        // An unset field reads as the shared default instance, never null, and the presence bit is
        // not consulted.
        if (info == null) {
            info = KeysetInfo.getDefaultInstance();
        }
        return info;
    }

    public final KeysetMessage getKeyset() {
        KeysetMessage message = this.keyset;
        if (message == null) {
            message = KeysetMessage.getDefaultInstance();
        }
        return message;
    }

    /**
     * Assigned only in the static block below, which runs at class load before any static method
     * can use it.
     */
    private static final KeysetInfoProto DEFAULT_INSTANCE;

    static {
        KeysetInfoProto defaultInstance = new KeysetInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(KeysetInfoProto.class, defaultInstance);
    }
}
