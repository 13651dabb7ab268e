package unnamed;

public class PendingQueue { // SKELETON
}
