package unnamed;

public class EventCollector { // SKELETON
}
