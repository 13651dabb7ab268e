package unnamed;

public class EventListener { // SKELETON
}
