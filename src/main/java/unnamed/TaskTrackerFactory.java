package unnamed;

public class TaskTrackerFactory { // SKELETON
}
