package unnamed;

public class ListenerBridge { // SKELETON
}
