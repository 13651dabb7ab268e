package unnamed;

public class EventListenerHolder { // SKELETON
}
