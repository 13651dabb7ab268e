package unnamed;

public class InitializationListener { // SKELETON
}
