/*
 * ProtoBuilder subclass that only forwards its BaseMessage parent to the superclass constructor.
 */
package unnamed;

public final class WrappedSession extends ProtoBuilder
{
    public WrappedSession(BaseMessage parent) {
        super(parent);
    }
}
