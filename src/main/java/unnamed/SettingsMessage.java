/*
 * Message type holding two boolean settings, with one registered default instance; handleOperation
 * answers numbered requests from MessageBase with an initialization marker, a field schema, a new
 * instance, a builder or that shared default.
 */
package unnamed;

public final class SettingsMessage extends MessageBase
{
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean flag_;
    private boolean immediate_;
    
    static {
        // Registered once at class load; every builder and schema shares this instance.
        registerDefault(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }
    
    @Override
    public final Object handleOperation(final int operation) {
        // Zero-based mapping: operation 1 gives byte 1, 3 the MessageInfo, 4 a fresh message, 5 a
        // MessageBuilder, 6 the default; 2 and any other value reach throw null, raising a
        // NullPointerException.
        final int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return SettingsMessage.DEFAULT_INSTANCE;
                    }
                    else {
                        return new MessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
                    }
                }
                else {
                    return new SettingsMessage();
                }
            }
            else {
                final Object[] array = { "", "", "" };
                return new MessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", array);
            }
        }
        else {
            return (byte)1;
        }
    }
}
