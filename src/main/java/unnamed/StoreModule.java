package unnamed;

public class StoreModule { // SKELETON
}
