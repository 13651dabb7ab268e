package unnamed;

public class TaskGroup { // SKELETON
}
