package unnamed;

public class LoadRunnable { // SKELETON
}
