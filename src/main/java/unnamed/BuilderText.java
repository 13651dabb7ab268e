/*
 * Appends strings in order to the given builder and returns its whole text, so earlier contents
 * stay: "x" plus a, b gives "xab".
 */
package unnamed;

public class BuilderText {
    public static String appendTwo(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        return appendTwo(sb.append(a).append(b), c, d);
    }
}
