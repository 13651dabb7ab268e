package unnamed;

public class ScheduledAction { // SKELETON
}
