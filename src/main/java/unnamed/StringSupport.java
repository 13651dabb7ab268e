/*
 * Small string helpers: a null-or-empty test, and JSON writing handed to SharedHelpers.appendMap.
 */
package unnamed;

import java.util.Map;

public class StringSupport {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static void appendJson(Map map, StringBuilder sb) {
        SharedHelpers.appendMap(map, sb);
    }
}
