package unnamed;

public class StoreHandle { // SKELETON
}
