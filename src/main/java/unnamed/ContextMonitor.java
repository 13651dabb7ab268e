package unnamed;

public class ContextMonitor { // SKELETON
}
