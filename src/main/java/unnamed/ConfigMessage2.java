/*
 * Holds a configuration message with a name, policy, mode, option and three timeouts, plus one
 * shared default instance that is registered with MessageBase when the class loads. The setters
 * mark each field as set by turning on a bit in bitField0_, and dynamicMethod hands out message
 * info, fresh instances or builders seeded from the default.
 */
package unnamed;

public final class ConfigMessage2 extends MessageBase {
    public static final int CASE_1 = 1;
    public static final int CASE_2 = 2;
    public static final int CASE_3 = 3;
    public static final int CASE_4 = 4;
    public static final int CASE_5 = 5;
    public static final int CASE_6 = 6;
    public static final int CASE_7 = 7;
    public static final int CASE_8 = 8;
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private int optionsCase_;

    // Dispatches on the requested method: 2 = message info, 3 = new instance, 4 = new builder.
    @Override
    public final Object dynamicMethod(int idx, MessageBase message) {
        switch (MethodIndex.ordinal(idx)) {
            case 2: {
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[] {
                        "", "", "", "", "", "", "", FieldVerifier.INSTANCE, "", FieldVerifier.INSTANCE, "", FieldVerifier.INSTANCE
                });
            }
            case 3: {
                return new ConfigMessage2();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
        }
        // Any other method index yields null.
        return null;
    }

    static {
        // The instance is stored in DEFAULT_INSTANCE before it is registered, so
        // getDefaultInstance and the registry refer to the same object.
        final ConfigMessage2 conf = new ConfigMessage2();
        DEFAULT_INSTANCE = conf;
        MessageBase.registerDefaultInstance(ConfigMessage2.class, conf);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int mode_;
    private Option options;
    private String name_;
    private Policy policy_;
    private int readTimeoutMs_;
    private int writeTimeoutMs_;
    private int connectTimeoutMs_;

    public ConfigMessage2() {
        name_ = "";
        // All three timeouts start at 1000 ms, and the name starts empty rather than null.
        connectTimeoutMs_ = 1000;
        readTimeoutMs_ = 1000;
        writeTimeoutMs_ = 1000;
    }

    /**
     * Bit 0x8 marks the policy as set; the value is stored exactly as passed.
     */
    public final void setPolicy(Policy policy) { policy_ = policy; bitField0_ |= 0x8; }

    /**
     * Bit 0x1 marks the name as set.
     */
    public final void setName(String name) { bitField0_ |= 0x1; name_ = name; }
}
