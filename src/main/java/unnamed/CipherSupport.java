package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import javax.crypto.Cipher;

/** The default registry's serialization function, and the AES-GCM-SIV cipher of the OpenSSL provider. */
public final class CipherSupport {
    public static final CipherSupport INSTANCE = new CipherSupport();

    // A new cipher each call, or null where no OpenSSL provider offers AES-GCM-SIV.
    public static Cipher detect() {
        Provider provider = ProtectionUtils.getOpenSslProvider();
        try {
            return provider == null ? null : Cipher.getInstance("AES/GCM-SIV/NoPadding", provider);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
