/*
 * Wraps a hash function name in a small value object whose toString returns that name, and
 * provides five shared constants. equals is not overridden, so instances compare by identity: new
 * HashAlgorithm("SHA256") is not equal to SHA256.
 */
package unnamed;

/**
 * Names a hash function.
 */
public final class HashAlgorithm {
    public static final HashAlgorithm SHA1;
    public static final HashAlgorithm SHA224;
    public static final HashAlgorithm SHA256;
    public static final HashAlgorithm SHA384;
    public static final HashAlgorithm SHA512;
    public final String algorithmName;

    public HashAlgorithm(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    @Override
    public final String toString() {
        return this.algorithmName;
    }

    static {
        SHA1 = new HashAlgorithm("SHA1");
        SHA224 = new HashAlgorithm("SHA224");
        SHA256 = new HashAlgorithm("SHA256");
        SHA384 = new HashAlgorithm("SHA384");
        SHA512 = new HashAlgorithm("SHA512");
    }
}
