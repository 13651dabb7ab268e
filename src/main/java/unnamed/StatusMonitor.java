package unnamed;

public class StatusMonitor { // SKELETON
}
