package unnamed;

public class DispatchExecutor { // SKELETON
}
