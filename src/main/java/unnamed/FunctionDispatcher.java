package unnamed;

public class FunctionDispatcher { // SKELETON
}
