package unnamed;

public class FutureListenerWrapper { // SKELETON
}
