package unnamed;

public class CallbackExecutor { // SKELETON
}
