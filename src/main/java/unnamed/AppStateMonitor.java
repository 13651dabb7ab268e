package unnamed;

public class AppStateMonitor { // SKELETON
}
