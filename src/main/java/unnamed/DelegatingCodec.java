/*
 * Builder subclass that only forwards its message to the ProtoBuilder constructor.
 */
package unnamed;

public final class DelegatingCodec extends ProtoBuilder
{
    public DelegatingCodec(final AbstractMessage abstractMessage) {
        super(abstractMessage);
    }
}
