package unnamed;

public class TimelineWindow { // SKELETON
}
