/*
 * Maps a method number to its ordinal through Internal.methodOrdinal.
 */
package unnamed;

public final class MethodIndex {
    public static int ordinal(int method) {
        return Internal.methodOrdinal(method);
    }
}
