package unnamed;

public class PendingResult { // SKELETON
}
