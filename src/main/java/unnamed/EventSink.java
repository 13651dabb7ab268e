package unnamed;

public interface EventSink { // SKELETON
}
