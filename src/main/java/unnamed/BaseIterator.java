package unnamed;

public class BaseIterator { // SKELETON
}
