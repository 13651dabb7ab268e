package unnamed;

public class SettableFuture { // SKELETON
}
