package unnamed;

/** What goes before a ciphertext: nothing (RAW) or a byte and the key id (ProtectionUtils.toOutputPrefixKey). */
public final class OutputPrefixKind {
    public static final OutputPrefixKind UNSPECIFIED = new OutputPrefixKind("UNSPECIFIED");
    public static final OutputPrefixKind PRIMARY = new OutputPrefixKind("PRIMARY");
    public static final OutputPrefixKind ALTERNATE = new OutputPrefixKind("ALTERNATE");
    public static final OutputPrefixKind RAW = new OutputPrefixKind("RAW");
    public static final OutputPrefixKind ALTERNATE_COMPAT = new OutputPrefixKind("ALTERNATE_COMPAT");
    public static final OutputPrefixKind EXTENDED = new OutputPrefixKind("EXTENDED");
    public final String label;

    public OutputPrefixKind(String label) {
        this.label = label;
    }
}
