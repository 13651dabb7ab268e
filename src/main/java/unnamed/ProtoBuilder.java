package unnamed;

/**
 * Builds a message: ensureMutable() before each write to message, then build(), which hands the
 * message out and starts the next one afresh.
 */
public class ProtoBuilder {
    public final ProtoMessage defaultInstance;
    // one message under both names callers use
    public ProtoMessage message;
    public ProtoMessage instance;

    public ProtoBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public void ensureMutable() {
        if (message == null) {
            message = instance = (ProtoMessage) defaultInstance.dispatch(AbstractMessage.NEW_INSTANCE);
        }
    }

    public ProtoMessage build() {
        ensureMutable();
        ProtoMessage built = message;
        message = instance = null;
        return built;
    }
}
