/*
 * Message class with a version, a string and an Option payload. Its buildMessage returns a schema,
 * a new instance or a builder depending on the method ordinal, and null for any other ordinal.
 */
package unnamed;

public final class ProtoLiteMessage extends AbstractMessage {
    private int bitField0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    private int version;
    private String typeUrl = "";
    private Option payload;
    private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();

    @Override
    public final Object buildMessage(int method, AbstractMessage definedInstance) {
        switch (Internal.methodOrdinal(method)) {
            case 2:
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ByteString2.EMPTY, ""});
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is already set here, because its field initializer runs before this
        // textually later static block.
        registerDefaultInstance(ProtoLiteMessage.class, DEFAULT_INSTANCE);
    }
}
