/*
 * A single shared instance with no state, for places that need a value carrying nothing.
 */
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
