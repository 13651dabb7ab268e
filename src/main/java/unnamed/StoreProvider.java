package unnamed;

public class StoreProvider { // SKELETON
}
