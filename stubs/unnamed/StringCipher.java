// Stand-in for the SDK's name cipher (DispatchTask case 21): the names stay encrypted here, so every
// decryption is refused, and the method lookup ends with its method unset.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringCipher {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public static byte[] decrypt(String text, byte[] key) throws CipherException {
        throw new CipherException();
    }
}
