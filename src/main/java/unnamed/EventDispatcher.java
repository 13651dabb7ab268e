package unnamed;

public class EventDispatcher { // SKELETON
}
