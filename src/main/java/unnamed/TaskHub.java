package unnamed;

public class TaskHub { // SKELETON
}
