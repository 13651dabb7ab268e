/*
 * Passes a default message, an info string and objects to RawInfo unchanged.
 */
package unnamed;

public final class MessageInfo extends RawInfo {
    public MessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
