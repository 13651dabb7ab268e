package unnamed;

import java.util.regex.Pattern;

// Tokenizer for WebVTT "::cue" style blocks; DataHolder.parse drives it.
public class StyleSheetParser {
    // [voice="Bob"] gives Bob.
    public static final Pattern voicePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    // "1.5em" gives 1.5 and em.
    public static final Pattern fontSizePattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final StringBuilder stringBuilder = new StringBuilder();
    public final ByteReader styleInput = new ByteReader();

    public static void skipWhitespaceAndComments(ByteReader in) {
        while (in.bytesLeft() > 0) {
            char c = (char) in.data[in.position];
            if (Character.isWhitespace(c)) {
                in.skipBytes(1);
            } else if (c == '/' && in.bytesLeft() > 1 && in.data[in.position + 1] == '*') {
                // A comment without "*/" runs to the limit.
                int end = in.position + 2;
                while (end + 1 < in.limit && !(in.data[end] == '*' && in.data[end + 1] == '/')) {
                    end++;
                }
                in.setPosition(Math.min(end + 2, in.limit));
            } else {
                return;
            }
        }
    }

    // An identifier, or else one character as a token; null at the limit.
    public static String parseNextToken(ByteReader in, StringBuilder sb) {
        skipWhitespaceAndComments(in);
        if (in.bytesLeft() == 0) {
            return null;
        }
        String id = parseIdentifier(in, sb);
        // An empty identifier means a character such as "{" or ":", consumed as a one-char token.
        return id.isEmpty() ? String.valueOf((char) in.data[in.position++]) : id;
    }

    public static String parseIdentifier(ByteReader in, StringBuilder sb) {
        sb.setLength(0);
        while (in.position < in.limit) {
            char c = (char) in.data[in.position];
            // Dots, hashes, dashes and underscores count as identifier characters, so ".cls" or
            // "#id" comes back as one token.
            if (!Character.isLetterOrDigit(c) && c != '#' && c != '-' && c != '.' && c != '_') {
                break;
            }
            sb.append(c);
            in.position++;
        }
        return sb.toString();
    }
}
