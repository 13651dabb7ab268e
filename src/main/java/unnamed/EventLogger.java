package unnamed;

public class EventLogger { // SKELETON
}
