package unnamed;

public class ItemList { // SKELETON
}
