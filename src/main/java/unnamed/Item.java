package unnamed;

public class Item { // SKELETON
}
