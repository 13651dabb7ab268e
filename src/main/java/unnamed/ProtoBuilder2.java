/*
 * A final ProtoBuilder whose messages start from the given prototype.
 */
package unnamed;

public final class ProtoBuilder2 extends ProtoBuilder {
    public ProtoBuilder2(ProtoMessage prototype) {
        super(prototype);
    }
}
