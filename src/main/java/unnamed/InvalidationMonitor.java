package unnamed;

public class InvalidationMonitor { // SKELETON
}
