package unnamed;

public class TaskKeys { // SKELETON
}
