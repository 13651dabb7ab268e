package unnamed;

public class TaskResult { // SKELETON
}
