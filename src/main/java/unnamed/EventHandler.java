package unnamed;

public class EventHandler { // SKELETON
}
