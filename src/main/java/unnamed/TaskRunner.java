package unnamed;

public class TaskRunner { // SKELETON
}
