/*
 * String joining helpers and an ordinal lookup; concatThree("a", "b", "c") gives "abc", and
 * String.concat throws NullPointerException on any null argument.
 */
package unnamed;

public final class CommonUtil {
    public static String concatTwo(String first, String second) {
        return first.concat(second);
    }

    public static String concatThree(String first, String second, String third) {
        return first.concat(second).concat(third);
    }

    public static int ordinalOf(int state) {
        return Internal.ordinal(state);
    }
}
