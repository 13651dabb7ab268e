package unnamed;

/** Switch-index helpers for int-coded enums, and string appending. */
public class Internal {
    // Message dynamic methods are numbered from 1 and their switches count from 0.
    public static int methodOrdinal(int method) {
        return method - 1;
    }

    // Tunnel state codes (0 off, 1 connecting, 2 protected, 3 blocking) are their own switch index.
    public static int ordinal(int state) {
        return state;
    }

    // Work states are coded 1 to 6 (CommonUtils.toWorkState), so toResultType undoes that mapping.
    public static int ordinalOf(int state) {
        return state - 1;
    }

    public static String nameOf(int state) {
        return Integer.toString(state);
    }

    public static void appendAll(StringBuilder sb, String... parts) { TextConcat.concat(sb, parts); }
}
