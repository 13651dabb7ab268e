/*
 * Builds an AES-GCM-SIV cipher from a key message, but only after checking that the detected
 * cipher support allows it.
 */
package unnamed;

public abstract class AesGcmSivCipherFactory implements KeyManager {
    public static final ByteFlags FLAGS = new ByteFlags((byte) 4);

    public static AesGcmSivCipher createCipher(KeyData2 svKey) {
        if (AesGcmSivCipher.isSupported(CipherSupport.detect())) {
            byte[] keyBytes = svKey.keyValue.bytes.toByteArray();
            return new AesGcmSivCipher(keyBytes, svKey.prefix.getBytes());
        } else {
            FailureHelper.throwIllegalStateMessage("Cipher does not implement AES GCM SIV.");
            // This line is reached only if throwIllegalStateMessage returns normally, and the
            // caller then gets null instead of a cipher.
            return null;
        }
    }
}
