package unnamed;

// Takes a component's ad events (TaggedDispatcher is one).
public interface EventSink {
}
