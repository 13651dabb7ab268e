/*
 * Mutable holder of a class loader, a byte key and a string decryptor, whose public fields callers
 * assign directly.
 */
package unnamed;

public class DexSource {
    public ClassLoader classLoader;
    public byte[] key;
    public StringCipher decryptor;
}
