/*
 * Keeps nothing, and its constructor discards the kind byte.
 */
package unnamed;

public final class TagMarker {
    public TagMarker(byte kind) {}
}
