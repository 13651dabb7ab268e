package unnamed;

public class FutureUtils { // SKELETON
}
