package unnamed;

public class TimeSource { // SKELETON
}
