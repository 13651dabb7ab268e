package unnamed;

public class ViewObserverRegistry { // SKELETON
}
