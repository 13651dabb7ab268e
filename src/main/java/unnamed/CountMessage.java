/*
 * Message type with one registered default instance; handleOperation answers numbered requests
 * from MessageBase with an initialization marker, a field schema, a new instance, a builder or the
 * shared default.
 */
package unnamed;

public final class CountMessage extends MessageBase
{
    private static final CountMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int versionCode_;
    
    static {
        // Registration runs once at class load; this same instance is returned for operation 6 and
        // given to the builder and the schema.
        registerDefault(CountMessage.class, DEFAULT_INSTANCE = new CountMessage());
    }
    
    @Override
    public final Object handleOperation(final int operation) {
        // Operations are shifted to zero-based: 1 gives byte 1, 3 the MessageInfo, 4 a new empty
        // message, 5 a MessageBuilder, 6 the default; 2 and any other value reach throw null,
        // which raises a NullPointerException.
        final int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return CountMessage.DEFAULT_INSTANCE;
                    }
                    else {
                        return new MessageBuilder(CountMessage.DEFAULT_INSTANCE);
                    }
                }
                else {
                    return new CountMessage();
                }
            }
            else {
                final Object[] array = { "", "", FieldVerifiers.DEFAULT };
                return new MessageInfo(CountMessage.DEFAULT_INSTANCE, "", array);
            }
        }
        else {
            return (byte)1;
        }
    }
}
