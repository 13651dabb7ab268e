package unnamed;

public class ObserverEntry { // SKELETON
}
