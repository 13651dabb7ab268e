package unnamed;

public class ListenerHandle { // SKELETON
}
