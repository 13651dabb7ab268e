/*
 * One process-wide mutable int shared by all callers, starting at zero.
 */
package unnamed;

public final class StaticFlags {
    public static int value;
}
