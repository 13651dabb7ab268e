package unnamed;

public class MessageListenerConfig { // SKELETON
}
