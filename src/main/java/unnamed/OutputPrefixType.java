package unnamed;

/** What goes before a ciphertext: nothing (RAW) or a byte and the key id (ProtectionUtils.toOutputPrefixKey). */
public final class OutputPrefixType {
    public static final OutputPrefixType UNKNOWN_PREFIX = new OutputPrefixType("UNKNOWN_PREFIX");
    public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
    public static final OutputPrefixType LEGACY = new OutputPrefixType("LEGACY");
    public static final OutputPrefixType RAW = new OutputPrefixType("RAW");
    public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
    public static final OutputPrefixType WITH_ID_REQUIREMENT = new OutputPrefixType("WITH_ID_REQUIREMENT");
    public final String label;

    public OutputPrefixType(String label) {
        this.label = label;
    }
}
