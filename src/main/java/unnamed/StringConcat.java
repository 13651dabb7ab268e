/*
 * concat joins its parts with no separator, e.g. "a", "b" gives "ab".
 */
package unnamed;

public final class StringConcat {
    public static String concat(String... parts) { return String.join("", parts); }
}
