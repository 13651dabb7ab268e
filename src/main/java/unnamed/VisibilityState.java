package unnamed;

public class VisibilityState { // SKELETON
}
