package unnamed;

public class ExecutorHolder { // SKELETON
}
