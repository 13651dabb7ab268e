package unnamed;

public class CombinedSetIterator { // SKELETON
}
