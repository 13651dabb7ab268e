package unnamed;

public class TimelinePeriod { // SKELETON
}
