package unnamed;

public class QueueTracker { // SKELETON
}
