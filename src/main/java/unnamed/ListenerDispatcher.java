package unnamed;

public class ListenerDispatcher { // SKELETON
}
