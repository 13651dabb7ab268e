/*
 * Encrypts and decrypts byte arrays under one AES key with associated data, framing each
 * ciphertext with a fixed prefix. Both methods take a fresh Cipher from CipherSupport.detect per
 * call and use a 128-bit tag, so an instance keeps only the key and prefix between calls; decrypt
 * checks the prefix and length before touching the cipher.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM-SIV with a random 12-byte nonce; a ciphertext is prefix, nonce, then the sealed text with its 16-byte tag. */
public final class AesGcmSivCipher {
    final SecretKeySpec key;
    final byte[] prefix;

    public AesGcmSivCipher(byte[] key, byte[] prefix) {
        this.key = new SecretKeySpec(key, "AES");
        this.prefix = prefix;
    }

    public static boolean isSupported(Cipher cipher) {
        return cipher != null;
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = CipherSupport.detect();
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
        cipher.updateAAD(associatedData);
        // Copying the prefix into a longer array sizes the whole output: prefix, 12-byte nonce,
        // then getOutputSize for the text plus its tag.
        byte[] out = Arrays.copyOf(prefix, prefix.length + 12 + cipher.getOutputSize(plaintext.length));
        System.arraycopy(nonce, 0, out, prefix.length, 12);
        cipher.doFinal(plaintext, 0, plaintext.length, out, prefix.length + 12);
        return out;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int start = prefix.length + 12;
        // With a 5-byte prefix, anything under 5 + 12 + 16 = 33 bytes is rejected here.
        if (ciphertext.length < start + 16 || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("Ciphertext too short or with another prefix");
        }
        Cipher cipher = CipherSupport.detect();
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, ciphertext, prefix.length, 12));
        cipher.updateAAD(associatedData);
        return cipher.doFinal(ciphertext, start, ciphertext.length - start);
    }
}
