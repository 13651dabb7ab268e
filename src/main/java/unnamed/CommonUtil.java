package unnamed;

public final class CommonUtil {
    public static String concatTwo(String first, String second) {
        return first.concat(second);
    }

    public static String concatThree(String first, String second, String third) {
        return first.concat(second).concat(third);
    }

    // Tunnel state codes (0 off, 1 connecting, 2 protected, 3 blocking) are their own switch index.
    public static int ordinalOf(int state) {
        return state;
    }
}
