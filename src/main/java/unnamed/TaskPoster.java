package unnamed;

public class TaskPoster { // SKELETON
}
