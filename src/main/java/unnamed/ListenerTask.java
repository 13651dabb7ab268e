package unnamed;

public class ListenerTask { // SKELETON
}
