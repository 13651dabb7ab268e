package unnamed;

public class InitializationException { // SKELETON
}
