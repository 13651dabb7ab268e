/*
 * Converts an integer code to its OutputPrefixType through ProtectionUtils.
 */
package unnamed;

public final class PrefixTypes {
    public static OutputPrefixType convert(int code) {
        return ProtectionUtils.intToOutputPrefixType(code);
    }
}
