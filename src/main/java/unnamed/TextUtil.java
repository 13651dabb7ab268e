/*
 * Joins the parts with no separator; a null part comes out as the text null.
 */
package unnamed;

public final class TextUtil {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
