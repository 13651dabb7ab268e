/*
 * Appends each part to the caller's builder and returns everything it holds, earlier text
 * included.
 */
package unnamed;

public final class TextConcat {
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
