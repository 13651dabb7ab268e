package unnamed;

public class WrappingTimeline { // SKELETON
}
