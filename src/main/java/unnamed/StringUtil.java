/*
 * Appends to the caller's StringBuilder and returns the builder's whole text, not just the new
 * part, while traceEvent ignores its service and records the event on the view.
 */
package unnamed;

public class StringUtil {
    public static String concat(StringBuilder sb, String text, int value) {
        return sb.append(text).append(value).toString();
    }

    public static void traceEvent(MobileAdsService service, ViewHolder view, String event) {
        view.trace.add(event);
    }
    public static String appendThree(StringBuilder sb, String a, String b, String c) { return sb.append(a).append(b).append(c).toString(); }
}
