/*
 * Takes a boolean on construction but stores nothing, so instances carry no value.
 */
package unnamed;

public final class BooleanMarker {
    public BooleanMarker(boolean value) {}
}
