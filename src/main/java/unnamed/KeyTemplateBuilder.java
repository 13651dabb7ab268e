/*
 * A ProtoBuilder started from the given prototype, adding nothing else.
 */
package unnamed;

public final class KeyTemplateBuilder extends ProtoBuilder {
    public KeyTemplateBuilder(ProtoMessage prototype) {
        super(prototype);
    }
}
