package unnamed;

public class TaskContext { // SKELETON
}
