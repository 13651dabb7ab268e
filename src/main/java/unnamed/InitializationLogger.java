package unnamed;

public class InitializationLogger { // SKELETON
}
