package unnamed;

public class ScheduledReporter { // SKELETON
}
