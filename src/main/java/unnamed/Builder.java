/*
 * Adds nothing to ProtoBuilder, just passing its prototype message up to the parent.
 */
package unnamed;

public final class Builder extends ProtoBuilder {
    public Builder(ProtoMessage prototype) {
        super(prototype);
    }
}
