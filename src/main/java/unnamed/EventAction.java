package unnamed;

public class EventAction { // SKELETON
}
