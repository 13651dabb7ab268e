package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

// Splits at every separator and keeps empty parts: "a//b" gives [a, , b].
public final class TextSplitter {
    public final SingleCharMatcher separator;

    private TextSplitter(SingleCharMatcher separator) { this.separator = separator; }

    public static TextSplitter on(SingleCharMatcher separator) { return new TextSplitter(separator); }

    public List<String> splitToList(String text) {
        return Arrays.asList(text.split(Pattern.quote(String.valueOf(separator.c)), -1));
    }
}
