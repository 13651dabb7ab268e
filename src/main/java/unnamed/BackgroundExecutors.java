package unnamed;

public class BackgroundExecutors { // SKELETON
}
