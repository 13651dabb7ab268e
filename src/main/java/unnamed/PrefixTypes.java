package unnamed;

public final class PrefixTypes {
    public static OutputPrefixKind convert(int code) {
        return ProtectionUtils.intToOutputPrefixType(code);
    }
}
