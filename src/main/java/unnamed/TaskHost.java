package unnamed;

public class TaskHost { // SKELETON
}
