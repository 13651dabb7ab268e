package unnamed;

public class ItemListIterator { // SKELETON
}
