package unnamed;

public interface VisibilityObserver { // SKELETON
}
