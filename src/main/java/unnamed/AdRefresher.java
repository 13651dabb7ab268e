package unnamed;

public class AdRefresher { // SKELETON
}
