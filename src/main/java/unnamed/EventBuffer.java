package unnamed;

public class EventBuffer { // SKELETON
}
