package unnamed;

public class LayoutObserverBinding { // SKELETON
}
