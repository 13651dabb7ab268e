package unnamed;

public class TaskHolder { // SKELETON
}
