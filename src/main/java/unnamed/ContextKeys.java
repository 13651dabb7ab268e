/*
 * Holds the string key "interceptor" as one shared constant.
 */
package unnamed;

public final class ContextKeys {
    public static final String INTERCEPTOR = "interceptor";
}
