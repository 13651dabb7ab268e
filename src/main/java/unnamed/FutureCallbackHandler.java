package unnamed;

public interface FutureCallbackHandler { // SKELETON
}
