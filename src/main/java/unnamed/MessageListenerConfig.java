package unnamed;

// A web message channel's name; disposed once no listener can be installed for it.
public class MessageListenerConfig {
    public final String name;
    public boolean disposed;

    public MessageListenerConfig(String name) {
        this.name = name;
    }

    public String channelName() {
        return name;
    }

    public void dispose() {
        disposed = true;
    }
}
