package unnamed;

public class ListenerSet { // SKELETON
}
