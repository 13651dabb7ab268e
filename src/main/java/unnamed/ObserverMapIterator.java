package unnamed;

public class ObserverMapIterator { // SKELETON
}
