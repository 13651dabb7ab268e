/*
 * A ProtoBuilder started from the given prototype, with nothing added.
 */
package unnamed;

public final class KeysetBuilder extends ProtoBuilder {
    public KeysetBuilder(ProtoMessage prototype) {
        super(prototype);
    }
}
