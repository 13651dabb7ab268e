package unnamed;

public class ListenerEntry { // SKELETON
}
