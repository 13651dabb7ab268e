package unnamed;

// An event that TaggedDispatcher.postTask delivers to its listener on the handler's thread.
public interface HandlerEvent {
    void sendTo(HandlerListener listener);
}
