package unnamed;

public class WorkTracker { // SKELETON
}
