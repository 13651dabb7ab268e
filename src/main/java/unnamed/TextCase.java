package unnamed;

import java.util.Locale;

public class TextCase {
    // Locale-independent, so "TITLE" stays "title" under a Turkish locale.
    public static String toLowerCase(String s) {
        return s.toLowerCase(Locale.ROOT);
    }
}
