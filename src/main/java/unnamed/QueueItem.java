package unnamed;

public class QueueItem { // SKELETON
}
