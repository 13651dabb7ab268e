package unnamed;

public class CancellableTask { // SKELETON
}
