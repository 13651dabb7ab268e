package unnamed;

public class RequestKeeper { // SKELETON
}
