package unnamed;

public class TaskQueue { // SKELETON
}
