package unnamed;

public class ExecutorContextTask { // SKELETON
}
