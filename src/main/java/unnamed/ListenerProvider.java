package unnamed;

public class ListenerProvider { // SKELETON
}
