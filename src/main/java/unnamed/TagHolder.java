/*
 * Stateless, since the constructor drops its kind byte.
 */
package unnamed;

public final class TagHolder {
    public TagHolder(byte kind) {}
}
