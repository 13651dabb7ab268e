package unnamed;

public class EventTarget { // SKELETON
}
