package unnamed;

public class ExecutorBinding { // SKELETON
}
