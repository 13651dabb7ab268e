package unnamed;

public class ObserverBinding { // SKELETON
}
