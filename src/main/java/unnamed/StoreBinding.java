package unnamed;

public class StoreBinding { // SKELETON
}
