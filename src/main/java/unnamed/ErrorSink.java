package unnamed;

public interface ErrorSink { // SKELETON
}
