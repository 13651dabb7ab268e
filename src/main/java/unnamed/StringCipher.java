package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for the SDK's name cipher: it decrypts nothing and passes each name through as given.
public class StringCipher {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public static byte[] decrypt(String text, byte[] key) {
        return text.getBytes(CHARSET);
    }
}
