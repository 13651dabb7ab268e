package unnamed;

public class EventSource { // SKELETON
}
