package unnamed;

public class JobTracker { // SKELETON
}
