package unnamed;

public class MainThreadExecutor { // SKELETON
}
