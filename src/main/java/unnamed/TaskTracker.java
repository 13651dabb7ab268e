package unnamed;

public class TaskTracker { // SKELETON
}
