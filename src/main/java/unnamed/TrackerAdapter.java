package unnamed;

public class TrackerAdapter { // SKELETON
}
