/*
 * A ProtoBuilder subclass whose messages start from the given default instance.
 */
package unnamed;

public class MessageBuilder extends ProtoBuilder {
    public MessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
