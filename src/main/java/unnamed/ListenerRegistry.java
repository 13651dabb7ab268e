package unnamed;

public class ListenerRegistry { // SKELETON
}
