package unnamed;

public class SettableResultFuture { // SKELETON
}
