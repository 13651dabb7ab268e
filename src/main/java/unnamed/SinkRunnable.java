package unnamed;

public class SinkRunnable { // SKELETON
}
