package unnamed;

public class MainThread { // SKELETON
}
