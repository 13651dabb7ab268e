package unnamed;

public class QueuedRequest { // SKELETON
}
