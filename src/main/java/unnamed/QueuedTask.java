package unnamed;

public class QueuedTask { // SKELETON
}
