package unnamed;

public class EventReporter { // SKELETON
}
