package unnamed;

public class ObserverIterator { // SKELETON
}
