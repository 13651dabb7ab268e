/*
 * Message class whose fields are a version, a string and a repeated list. AbstractMessage drives
 * it through buildMessage, which returns a schema, a new instance or a builder depending on the
 * requested method ordinal. One default instance is registered with the base class at class load.
 */
package unnamed;

public final class KeyTemplateProto extends AbstractMessage {
    private int bitField0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    private int version;
    private String typeUrl = "";
    /**
     * Every new instance starts out sharing the one EMPTY_LIST object.
     */
    private ProtoRepeatedField keyList = EmptyProtoList.EMPTY_LIST;
    private static final KeyTemplateProto DEFAULT_INSTANCE;

    static {
        KeyTemplateProto defaultInstance = new KeyTemplateProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(KeyTemplateProto.class, defaultInstance);
    }

    @Override
    public final Object buildMessage(int methodNum, AbstractMessage instance) {
        Object result;
        // Ordinals other than 2, 3 and 4 yield null.
        switch (Internal.methodOrdinal(methodNum)) {
            case 2:
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = AesGcmSivKeyFormat.class;
                objects[4] = "";
                objects[5] = ByteString2.EMPTY;
                return new RawInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                result = new KeyTemplateProto();
                break;
            case 4:
                result = new KeyTemplateBuilder(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
        }

        return result;
    }
}
