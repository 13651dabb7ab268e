package unnamed;

public class IndexedSequence { // SKELETON
}
