package unnamed;

public class ObserverMap { // SKELETON
}
