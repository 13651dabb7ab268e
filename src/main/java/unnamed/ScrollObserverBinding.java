package unnamed;

public class ScrollObserverBinding { // SKELETON
}
