package unnamed;

public class ConstraintTracker { // SKELETON
}
